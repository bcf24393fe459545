/*
 * Static helpers that turn encoded data back into strings and ints. decodeChars XORs a slice of a
 * short array with a key. decodeString reads hex digit pairs into bytes and XORs each byte with a
 * key string. constantValue and hashOf each return one int. None of the methods touches keyB or
 * any other shared state.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import java.io.ByteArrayOutputStream;

import kotlin.time._u6e8u6e0u6dfu6e3;

public class StringDecoderSecond {
    public static int keyB = -0x11e;

    public static String decodeChars(short[] encodedChars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String input) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each index adds one or two decimal digits to keyChars, taken from a random digit 0
            // to 9 XORed with i (up to 9 ^ 14 = 7 or 0 ^ 14 = 14), so the key can differ between
            // calls.
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        while (hexChars.length() > 0) {
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int charIndex1 = hexChars.indexOf(input.charAt(i));
            int charIndex2 = hexChars.indexOf(input.charAt(i + 1));
            byteStream.write((charIndex1 << 4) | charIndex2);
        }

        byte[] decodedBytes = byteStream.toByteArray();
        int decodedLength = decodedBytes.length;

        for (int i = 0; i < decodedLength; i++) {
            // Byte i is XORed with the character code at position i modulo the key's length, so
            // the key repeats over inputs longer than itself.
            decodedBytes[i] = (byte) (decodedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }

        return new String(decodedBytes);
    }

    public static int constantValue() {
        return 0x3ad ^ _u6e8u6e0u6dfu6e3._ۣۧۥ;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }
}
