/*
 * Static helpers that rebuild strings from encoded data: decodeXorShorts XORs a slice of a short
 * array with one key, and decodeHexXor turns pairs of hex characters into bytes before XOR-ing
 * them with a key string. Two small methods return an object's hash code or a fixed mask combined
 * with a library constant.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives.PrimitiveConstants;

import java.io.ByteArrayOutputStream;

public class HexXorStringCodec {
    public static int offsetValue = -922;

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads length entries starting at off, so off + length must not exceed arr.length or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeXorShorts(short[] arr, int off, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the XOR; for example 5 ^ 3 gives char 6.
            buf[i] = (char) (arr[off + i] ^ key);
        }
        String str = new String(buf);
        return str;

    }

    public static int computePrimitiveValue() {
        // The result follows PrimitiveConstants.KEY_VALUE, so it changes whenever that library
        // constant does.
        return 0xfffffcdc ^ PrimitiveConstants.KEY_VALUE;
    }

    public static String decodeHexXor(String input) {
        int index = 0;
        String hexDigits = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyString = keyString + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each character pair becomes one byte: the first character's index in hexDigits is
            // the high nibble and the second's is the low nibble; input of odd length makes
            // charAt(i + 1) throw.
            stream.write(hexDigits.indexOf(input.charAt(i)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        // marker is set back to "a" on every pass, so this never ends
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = keyString.length();
        for (int i = 0; i < markerLength; i++) {
            bytes[i] ^= keyString.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
