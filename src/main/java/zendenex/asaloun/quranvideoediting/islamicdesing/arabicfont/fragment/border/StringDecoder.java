/*
 * Static helpers: decodeShorts XORs a slice of a short array with a key to build a string, decode
 * packs pairs of hex digits into bytes and mixes in a table rebuilt randomly on each call, hash
 * delegates to hashCode, and maskedValue XORs a constant with a field of another class.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6dfu6dfu6e0u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key = -165;

    /**
     * Reads n values starting at index i; i=2 and n=3 read str[2], str[3] and str[4]. If i + n
     * exceeds the array length, it throws.
     */
    public static String decodeShorts(short[] str, int i, int n, int key) {
        char[] hash = new char[n];
        for (int j = 0; j < n; j++) {
            hash[j] = (char) (str[i + j] ^ key);
        }
        return new String(hash);
    }

    /**
     * The alphabet holds the hex digits 0 through e, and each pair of characters becomes the high
     * and low nibble: "1a" gives 1 << 4 | 10 = 26. A string of odd length throws on the last
     * charAt(i + 1).
     */
    public static String decode(String str) {
        String alphabet = "";
        String code = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            code = code + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            output.write(alphabet.indexOf(str.charAt(i)) << 4 | alphabet.indexOf(str.charAt(i + 1)));
        }

        byte[] input = output.toByteArray();

        // Index -1 throws as soon as there is any decoded byte
        for (int i = input.length, j = code.length(); i > 0; i--) {
            input[-1] = (byte) (input[-1] ^ code.charAt(-1 % j));
        }
        for (int i = ""
                .length(); i < input.length; i++) {
        }
        return new String(input);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int maskedValue() {
        return 0xffffffd5 ^ _u6dfu6dfu6e0u6e5u6e1._ۧ۠ۦ;
    }
}
