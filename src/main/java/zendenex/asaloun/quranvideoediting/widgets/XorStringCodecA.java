/*
 * Decodes text in two ways that share no state: decodeChars XORs a slice of shorts with a caller's
 * key, while decode reads hex digit pairs as bytes and XORs them with a key it draws at random.
 * key() gives 675 XOR StringDecoder.cipherOffset.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.StringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringCodecA {

    public static int SEED = 454;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        // XOR with 675 again gives back cipherOffset.
        return 675 ^ StringDecoder.cipherOffset;
    }

    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        for (int iii = 0; iii < 15; iii++) {
            hexCharset = hexCharset + Integer.toHexString(iii);
            // Each pass adds the decimal digits of iii XOR a value from 0 to 9, so the key can
            // differ between calls.
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            // The high digit is shifted four bits up, and write keeps only the low eight bits of
            // the int.
            baos.write((hexCharset.indexOf(hexString.charAt(i)) << 4) | hexCharset.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, keyLength = key.length(), len = bytes.length; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        // never ends once bytes holds two or more values
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
