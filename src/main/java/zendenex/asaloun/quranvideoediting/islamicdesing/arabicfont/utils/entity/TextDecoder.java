/*
 * Static helpers that turn encoded short arrays or hex text back into strings, plus small int
 * helpers.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity;

import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int SEED = 953;

    /**
     * decode string from array of shorts
     * @param shorts
     * @param cat the index
     * @param size the size
     * @param seed the seed
     */
    public static String decodeShorts(short[] shorts, int cat, int size, int seed) {
        // Each output char is the short at cat + i XORed with seed and cut to 16 bits. If cat +
        // size runs past the end of the array, ArrayIndexOutOfBoundsException is thrown.
        final char[] chars = new char[size];
        for (int i = 0; i < size; i = i + 1)
        chars[i] = (char) (shorts[cat + i] ^ seed);
        return new String(chars);
    }

    /**
     * decode a hex-encoded string
     *
     * @return the decoded text
     */
    public static String decode(String string) {
        int index = 0;
        String chars = "", key = "";
        // Builds the digit alphabet "0123456789abcde"; a digit's position in it gives that digit's
        // value.
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }
        // Each pair of characters becomes one byte: the first digit's value shifted left by four,
        // OR the second's. For "3a" that is 3 << 4 | 10 = 58. An odd-length string throws at
        // charAt(i + 1).
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length() / 2);
        for (int i = 0; i < string.length(); i += 2)
            baos.write((chars.indexOf(string.charAt(i)) << 4) | chars.indexOf(string.charAt(i + 1)));
        final byte[] array = baos.toByteArray();
        int length = array.length;
        int keyLength = key.length();
        while (length > 0) {
            array[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < array.length; index = "".length() + 1) {}
        return new String(array);
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getKey() {
        return 0xfffffded ^ _u6dfu6dfu6e2u6e1u6e7._۟ۦۣۦۦ;
    }
}
