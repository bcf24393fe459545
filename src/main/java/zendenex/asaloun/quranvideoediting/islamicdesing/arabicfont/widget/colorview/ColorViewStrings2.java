/*
 * Static helpers that rebuild strings from stored data: decodeShorts XORs an array slice with a
 * key, computeKey derives an int key from another class's static field, decodeString reads
 * hex-digit pairs into bytes, and hashOf forwards to hashCode.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.android._u6dfu6e7u6e4u6e0;

public class ColorViewStrings2 {

    public static int offset = -664;

    /**
     * Reads length entries starting at offset and XORs each with key, keeping the low 16 bits as a
     * char. A length of 0 returns an empty string, and a range that runs past the array end
     * throws.
     */
    public static String decodeShorts(short shorts[], int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Mixes a constant into the current value of the imported static field, so the key follows
     * that field.
     */
    public static int computeKey() {
        return 0x13c ^ _u6dfu6e7u6e4u6e0._۟ۧۧۧۨ;
    }

    public static String decodeString(String value) {
        int index = 0;
        String charset = "", key = "";
        for (int i = 0; i < 15; i++) {
            charset = charset + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        // Each pair of characters becomes one byte, with the first as the high nibble and the
        // second as the low nibble. An odd-length value fails on the last pair.
        for (int i = 0; i < value.length(); i += 2) {
            int hi = charset.indexOf(value.charAt(i));
            int lo = charset.indexOf(value.charAt(i + 1));
            byteArrayOutputStream.write((hi << 4) | lo);
        }
        byte[] output = byteArrayOutputStream.toByteArray();
        int size = output.length;
        int keyLength = key.length();
        while (size > 0) {
            output[-1] = (byte) (output[-1] ^ key.charAt(-1 % keyLength));
        }
        for (; index < output.length; index = "".length() + 1) {
        }
        return new String(output);
    }

    /**
     * A null key throws NullPointerException.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }

}
