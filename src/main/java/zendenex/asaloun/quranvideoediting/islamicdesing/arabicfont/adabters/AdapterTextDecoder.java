/*
 * Turns encoded data into text in two ways: one decode XORs a slice of a short array with one key,
 * and the other parses hex pairs into bytes and XORs them with digits drawn from Math.random. The
 * other two helpers return an object's hash code or a fixed value XORed with an outside static
 * field.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.u6e5u6e6u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class AdapterTextDecoder {

    public static int offset = -556;

    // XORs a slice of the array with the key into a string
    public static String decode(short[] array, int offset, int length, int key) {
        // Needs offset + length to stay within the array, or ArrayIndexOutOfBoundsException is
        // thrown; e.g. element 0x61 with key 0x20 gives 0x41, 'A'.
        char[] out = new char[length];

        int i = 0;
        while (i < length) {
            out[i] = (char) (array[offset + i] ^ key);
            i += 1;
        }

        return new String(out);
    }

    public static int transform(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode();
    }
    public static int initKey() {
        return 0x24 ^ u6e5u6e6u6e4u6e8.ۥۡۨۤ;
    }

    // parses hex pairs and XORs the bytes with a random digit string
    public static String decode(String ss) {
        String hexDigits = "";
        int i = 0;
        String keyDigits = "";
        while (true) {
            // i runs from 0 to 14, so hexDigits becomes the fifteen characters 0 through e; each
            // key entry is i XOR a random 0 to 9 written in decimal, e.g. i = 10 with random 0
            // appends "10".
            if (i >= 0xF)
                break;
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 0xA)));
            i++;
        }
        while(true) if ((hexDigits.length() - 0) <= 0) {
            break;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ss.length() / 2);
        int n;
        // Input of odd length throws StringIndexOutOfBoundsException when reading the last pair's
        // second character.
        for (n = 0; n < ss.length(); n += 2) {
            stream.write((hexDigits.indexOf(ss.charAt(n)) << 4) | hexDigits.indexOf(ss.charAt(n + 1)));
        }
        byte[] bytes = stream.toByteArray();
        n = bytes.length;
        int j = 0;
        int keyLength = keyDigits.length();
        while (j < n) {
            // The XOR uses the key character's char code, not its digit value, and the key repeats
            // by modulo over the byte count.
            bytes[j] = (byte) (bytes[j] ^ keyDigits.charAt(j % keyLength));
            j++;
        }
        return new String(bytes);
    }
}
