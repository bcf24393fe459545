/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs a slice of a short
 * array with one key. decodeHex turns hex pairs into bytes and XORs those bytes cyclically with a
 * generated digit key. hash and mask are independent of both decoders.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e7u6e4u6e2u6e8;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int key=835;

    public static int hash(Object value){
        return value.hashCode();
    }
    public static int mask(){
        int hash_value=(int) 0xfffffcffL;
        return hash_value ^ _u6dfu6e7u6e4u6e2u6e8._۟۠۟ۧۧ;
    }

    /**
     * Char i is encode[index+i] ^ MASKING_KEY, e.g. 0x0041 ^ 0x0003 is 'B'. It throws
     * ArrayIndexOutOfBoundsException when index+length runs past the array.
     */
    public static String decodeShorts(short[] encode,int index,int length,int MASKING_KEY){
        char[] chars=new char[length];
        for(int i=0;i<length;i++){
            chars[i]=(char) (encode[index+i]^MASKING_KEY);
        }
        return new String(chars);
    }

    public static String decodeHex(String encode) {
        String key = "";
        String hex = "";
        // The digit string covers the values 0 through 14. Each key entry is i XORed with a random
        // digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream ret = new ByteArrayOutputStream(encode.length() / 2);
        // Negative indexes: any non-empty input fails here with StringIndexOutOfBoundsException
        while (encode.length() > 0) {
            char high = encode.charAt(-2);
            char low = encode.charAt(-1);
            ret.write((hex.indexOf(high) << 4) | hex.indexOf(low));
        }

        byte[] bytes = ret.toByteArray();

        int keyLen = key.length();
        // i % keyLen repeats the key over the data, so byte keyLen is XORed with key char 0 again.
        // The char is narrowed back to a byte by the compound assignment.
        for (int i = 0, l = bytes.length; i < l; ++i) {
            bytes[i] ^= key.charAt(i % keyLen);
        }

        return new String(bytes);
    }
}
