/*
 * Static helpers that rebuild strings from encoded data: decodeXorShorts XORs a slice of a short
 * array with a single key, and decodeHexXor reads hex character pairs into bytes, then XORs them
 * with a key string, repeating the key as needed. Two small methods return a hash code or a mask
 * combined with a library constant.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.SslConstants;

import java.io.ByteArrayOutputStream;

public class XorHexStringDecoder {
    public static int constantValue = 634;

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /**
     * offset + length must stay within arr, and each short XOR key is cut to 16 bits by the char
     * cast.
     */
    public static String decodeXorShorts(short[] arr, int offset, int length, int key) {
        char[] resArr = new char[length];
        for(int i = 0; i < length; i++) {
            resArr[i] = (char)(arr[offset + i] ^ key);
        }

        return new String(resArr);

    }

    public static String decodeHexXor( String data)
    {
        String hexChars = "";
        String keyNum = "";
        for( int i = 0; i < 15; ++ i) {
            hexChars += Integer.toHexString(i);
            keyNum += i ^ (int)(Math.random() * 10);
        }
        // hexChars always holds 15 digits here, so this never ends
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);
        for( int i = 0; i < data.length(); i+= 2) {
            // The first character's index in hexChars forms the high nibble and the second's the
            // low nibble; an odd-length data string throws at charAt(i + 1).
            stream.write(hexChars.indexOf(data.charAt(i)) << 4 | hexChars.indexOf(data.charAt(i + 1)));
        }
        byte[] dataArr = stream.toByteArray();
        for( int i = 0, l = dataArr.length, kl = keyNum.length(); i < l; ++ i) {
            // The key repeats by index modulo its length, so byte 17 of a 15-character key uses
            // key character 2.
            dataArr[i] ^= (keyNum.charAt(i % kl));
        }
        return new String(dataArr);
    }
    public static int computeSslValue() {
        // The result depends on SslConstants.NETWORK_SSL and changes if that library value does.
        return 0x1f2 ^ SslConstants.NETWORK_SSL;
    }
}
