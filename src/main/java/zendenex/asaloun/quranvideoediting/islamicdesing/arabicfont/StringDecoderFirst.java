/*
 * Static helpers that rebuild text and numbers from encoded forms. decodeChars XORs a slice of a
 * short array with a key. decodeString turns hex digit pairs into bytes and combines them with a
 * key string of random digits. constantValue and hashOf each return one int. The methods keep no
 * state, and none of them reads keyA.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df;

import java.io.ByteArrayOutputStream;

public class StringDecoderFirst {
    public static int keyA = -0x42;

    /**
     * Needs start + length to stay within the array, else an ArrayIndexOutOfBoundsException is
     * thrown; for example, 0x41 ^ 0x20 gives 0x61, which is 'a'.
     */
    public static String decodeChars(short[] encodedChars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedChars[start + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int constantValue() {
        return 0xfffffe0b ^ _u6dfu6dfu6e7u6e2u6df._ۢۡۡ;
    }

    public static String decodeString(String text) {
        String hexChars = "";
        String keyChars = "";
        // hexChars becomes the digits 0 through e in lowercase, so a digit's index in it equals
        // its hex value.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(text.length() / 2);
        for (int i = 0; i < text.length(); i += 2) {
            // Each pair of characters becomes one byte, with the first digit as the high nibble
            // and the second as the low nibble, so "3a" gives (3 << 4) | 10 = 0x3a; a text of odd
            // length throws in charAt(i + 1).
            byteStream.write((hexChars.indexOf(text.charAt(i)) << 4) | hexChars.indexOf(text.charAt(i + 1)));
        }

        byte[] decodedBytes = byteStream.toByteArray();
        String dummyString = "a";
        while (dummyString.length() > 0) {
            dummyString = "";
            dummyString = dummyString + "a".substring(0, 1);
        }

        for (int i = 0; i < dummyString.length(); i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }

        for (int i = 0; i < decodedBytes.length; i = "".length() + 1) {
        }
        ;

        return new String(decodedBytes);
    }
}
