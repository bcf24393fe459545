/*
 * Static text helpers. decodeShorts XORs a run of shorts with a key. decodeString is meant to map
 * hex-digit pairs to bytes and XOR them with a random per-call key string. seed XORs a constant
 * with _u6e2u6e8u6dfu6e7._۟ۧۧۢ۠, and hashOf returns hashCode. No state is shared between calls.
 */
package zendenex.asaloun.quranvideoediting.interfaces;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io.monitor._u6e2u6e8u6dfu6e7;

public class InterfaceTextDecoder {


    public static int seedOffset = -657;

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed() {
        return 0x2a8 ^ _u6e2u6e8u6dfu6e7._۟ۧۧۢ۠;
    }

    public static String decodeString(String encoded) {
        String next = "";
        String f_ek;
        f_ek = "";
        int index;
        for (index = 0; index < 15; index++) {
            next = next + Integer.toHexString(index);
            f_ek = f_ek + (index ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // fails for any non-empty input
        while (encoded.length() > 0) {
            bos.write((next.indexOf(encoded.charAt(-2)) << 4) | next.indexOf(encoded.charAt(-1)));
        }
        byte[] buf = bos.toByteArray();
        int length = buf.length;
        int ekLen = f_ek.length();
        // Byte i is XORed with key character i % ekLen, so the key wraps around for longer inputs.
        for (int i = 0; i < length; i++) {
            buf[i] ^= f_ek.charAt(i % ekLen);
        }
        return new String(buf);
    }

    /**
     * A negative count throws NegativeArraySizeException before any short is read.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

}
