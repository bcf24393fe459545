/*
 * Maps encoded input to text: decodeChars XORs a slice of shorts with a given key, decode reads
 * hex pairs as bytes and XORs each with a key built from random digits, and key() returns -688 XOR
 * the KEY of an imported class.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io._u6dfu6e6u6e5u6e0u6e1;

public class XorStringCodecE {

    public static int SEED = -292;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    
    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        for (int iii = 0; iii < 15; iii++) {
            hexCharset = hexCharset + Integer.toHexString(iii);
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        // hexCharset is never empty here, so this loop never ends
        while (hexCharset.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int ii = 0; ii < hexString.length(); ii += 2) {
            // An empty hexString writes nothing and leaves the byte array empty.
            baos.write((hexCharset.indexOf(hexString.charAt(ii)) << 4) | hexCharset.indexOf(hexString.charAt(ii + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, keyLength = key.length(), len = bytes.length; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);

    }

    public static int key() {
        return -688 ^ _u6dfu6e6u6e5u6e0u6e1.KEY;
    }

    /**
     * Null input throws, as the call is made on value.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
