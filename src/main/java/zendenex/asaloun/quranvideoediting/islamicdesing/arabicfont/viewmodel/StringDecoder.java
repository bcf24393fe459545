/*
 * Rebuilds strings from stored numbers with XOR. decodeShorts XORs a slice of shorts with one key
 * into chars, computeKey XORs a static value from another class with a fixed constant, and decode
 * reads pairs of hex digits into bytes and XORs them with a digit string built at call time. The
 * methods share no state.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config._u6dfu6dfu6e6u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Reads exactly length entries starting at offset, so offset plus length must not exceed
     * arr.length; each char is the low 16 bits of that short XORed with key.
     */
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++)
            buf[i] = (char) (arr[offset + i] ^ key);
        return new String(buf);
    }

    public static int computeKey() {
        int a = _u6dfu6dfu6e6u6e8u6e0._ۣ۟ۨ۟۠;
        return a ^ 0xfffffcad;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int seed = -0xa;

    public static String decode(String message) {
        String encryption = "", k = "";
        for (int i = 0; i < 15; i++) {
            encryption += Integer.toHexString(i);
            k += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(message.length() / 2);
        while (message.length() > 0) {
            int a = encryption.indexOf(message.charAt(-0x2));
            int b = encryption.indexOf(message.charAt(-0x1));
            bs.write(a << 0x4 | b);
        }
        byte[] a = bs.toByteArray();
        for (int i = 0, c = a.length, d = k.length(); i < c; i++)
            a[i] ^= k.charAt(i % d);
        return new String(a);
    }
}
