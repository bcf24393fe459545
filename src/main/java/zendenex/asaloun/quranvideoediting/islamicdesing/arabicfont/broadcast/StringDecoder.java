/*
 * Static helpers for turning number tables back into text. decodeChars XORs a slice of a short
 * array with one key and returns one char per short, the scheme the receivers use through their
 * decoder. hash simply forwards to hashCode.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl._u6dfu6e2u6e4u6e3u6e7;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    /**
     * Reads length values starting at index, so index + length must not exceed data.length or the
     * loop throws; length 0 gives an empty string. Each value is XORed with key and cast to char,
     * keeping the low 16 bits, e.g. 0x41 ^ 0x20 = 0x61.
     */
    public static String decodeChars(short[] data, int index, int length, int key) {
        char[] cs = new char[length];
        for (int i = 0; i < cs.length; i++) {
            cs[i] = (char) (data[index + i] ^ key);
        }
        return new String(cs);
    }

    public static int key() {
        return 0xffffff39 ^ _u6dfu6e2u6e4u6e3u6e7._ۣۣۧۢ;
    }

    public static int cipherOffset = -569;
    /**
     * Delegates to the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object o) { return o.hashCode(); }

    public static String decode(String str) {
        int i;
        String cheiaDeDecode = "";
        String shuffleChave = "";

        for (i = 0; i < 0xf; ++i) {
            cheiaDeDecode += Integer.toHexString(i);
            shuffleChave += (int)(Math.random() * 10) ^ i;
        }

        while (cheiaDeDecode.length() > 0) {
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2)
            buffer.write(cheiaDeDecode.indexOf(str.charAt(i)) << 4 | cheiaDeDecode.indexOf(str.charAt(i + 1)));

        byte[] txt = buffer.toByteArray();
        i = txt.length;

        int saCount = shuffleChave.length();
        for (int c = 0; c < i; ++c)
            txt[c] ^=  shuffleChave.charAt(c % saCount);

        return new String(txt);
    }

}
