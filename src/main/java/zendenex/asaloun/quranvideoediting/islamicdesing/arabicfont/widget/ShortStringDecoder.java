package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e7u6e0u6e3u6e4;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that rebuild strings from short tables.
 */
public class ShortStringDecoder {

    /**
     * A null value throws NullPointerException.
     */
    public static  int hash(Object value){
        return value.hashCode();
    }
    public static int key=-379;
    public static int mask(){
        int hash_value=(int) 0xfffffd4eL;
        return hash_value ^ _u6e7u6e0u6e3u6e4._ۨۥۡۤ;
    }
    /**
     * Each output char is encode[index+i] XOR MASKING_KEY, cut to 16 bits. Example: 0x0071 ^
     * 0x0030 = 'A' (0x41). index+length must not exceed encode.length. A length of 0 returns an
     * empty string, and a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] encode,int index,int length,int MASKING_KEY){
        char[] chars=new char[length];
        for(int i=0;i<length;i++){
            chars[i]=(char) (encode[index+i]^MASKING_KEY);
        }
        return new String(chars);
    }
    public static String decodeHex(String encryptedData) {
        int index = 0;
        String key = "";
        String hex = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream ret = new ByteArrayOutputStream(encryptedData.length() / 2);
        for (int i = 0; i < encryptedData.length(); i += 2) {
            char high = encryptedData.charAt(i);
            char low = encryptedData.charAt(i + 1);
            ret.write((hex.indexOf(high) << 4) | hex.indexOf(low));
        }

        byte[] bytes = ret.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Negative index: any non-empty input fails here with ArrayIndexOutOfBoundsException
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

}
