/*
 * Restores strings from encodings: decodeChars XORs a short array slice with one key, decode
 * parses hex into bytes and XORs them with a random digit key, key() returns -570 XOR
 * StringDecoder.seed, and hashOf returns the argument's hashCode.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.StringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringCodecD {

    public static int SEED = 648;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // E.g. short 72 with key 32 gives char 104, 'h'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return -570 ^ StringDecoder.seed;
    }

    public static int hashOf(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }

    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        for (int iii = 0; iii < 15; iii++) {
            hexCharset = hexCharset + Integer.toHexString(iii);
            // Concatenating an int appends its decimal digits, e.g. 12 XOR 3 = 15 adds "15".
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int ii = 0; ii < hexString.length(); ii += 2) {
            // Reads two characters per step, so ii is 0, 2, 4 and the result holds half as many
            // bytes as hexString has characters.
            baos.write((hexCharset.indexOf(hexString.charAt(ii)) << 4) | hexCharset.indexOf(hexString.charAt(ii + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String aLoc = "a";
        // never ends: aLoc is set back to "a" on every pass
        while (aLoc.length() > 0) {
            aLoc = "";
            if (aLoc.length() == 0)
                aLoc = "a";
        }
        for (int i = 0, keyLength = key.length(), len = aLoc.length(); i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        // never ends once bytes holds two or more values
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);

    }

}
