/*
 * Static helpers that turn stored data back into text. decodeShorts XORs a slice of a short array
 * with one key. decodeString reads its input as hex-digit pairs, makes bytes from them and XORs
 * those bytes with a key string it builds on each call. seed XORs a constant with the static
 * u6e5u6e5u6e1u6e1._۟ۢۥۧۧ, and hashOf hands off to hashCode. None of the methods reads seedOffset.
 */
package zendenex.asaloun.quranvideoediting.fragment.transition;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.u6e5u6e5u6e1u6e1;

import java.io.ByteArrayOutputStream;

public class TransitionStringDecoder {

    public static int seedOffset = -836;

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed() {
        return 0xfffffff2 ^ u6e5u6e5u6e1u6e1._۟ۢۥۧۧ;
    }

    public static String decodeString(String encoded) {
        int position = 0;
        String next = "";
        String f_ek;
        f_ek = "";
        int index;
        // next becomes the fifteen digits 0 to e. f_ek gets each index XOR a random digit from 0
        // to 9, so the key differs between calls and has at least fifteen characters.
        for (index = 0; index < 15; index++) {
            next = next + Integer.toHexString(index);
            f_ek = f_ek + (index ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (index = 0; index < encoded.length(); index += 2) {
            // Each character's position in next gives a nibble, the first high and the second low,
            // so the pair 1a gives 1 << 4 | 10 = 26. An input of odd length throws at charAt(index
            // + 1).
            bos.write((next.indexOf(encoded.charAt(index)) << 4) | next.indexOf(encoded.charAt(index + 1)));
        }
        byte[] buf = bos.toByteArray();
        int length = buf.length;
        int ekLen = f_ek.length();
        // fails for any non-empty input
        while (length > 0) {
            buf[-1] ^= f_ek.charAt(-1 % ekLen);
        }
        for (; position < buf.length; position = "".length() + 1) {
        }
        return new String(buf);
    }

    /**
     * Reads count shorts from offset, XORs each with key and keeps the low sixteen bits as a char,
     * so 0x0141 with key 0x0100 gives 'A'. A slice that runs past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

}
