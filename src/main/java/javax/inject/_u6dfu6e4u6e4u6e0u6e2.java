/*
 * Recovers text from encoded input: decodeChars XORs each short in a slice with a single key,
 * decode maps hex pairs to bytes and XORs them against a random digit key, and key() XORs a
 * constant with another class's KEY.
 */
package javax.inject;

import java.io.ByteArrayOutputStream;

import kotlin.collections._u6dfu6e2u6e5u6e8u6e4;

public class _u6dfu6e4u6e4u6e0u6e2 {

    public static int SEED = 949;

    /**
     * Throws if offset + count runs past the end of data, or if count is negative.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return -106 ^ _u6dfu6e2u6e5u6e8u6e4.KEY;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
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
            // Odd-length input throws at charAt(ii + 1), since the last pair has no second digit.
            baos.write((hexCharset.indexOf(hexString.charAt(ii)) << 4) | hexCharset.indexOf(hexString.charAt((ii + 1))));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, keyLength = key.length(), len = bytes.length; i < len; i++) {
            // The key repeats every keyLength bytes; keyLength is 15 to 30, as each number adds
            // one or two digits.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);

    }

}
