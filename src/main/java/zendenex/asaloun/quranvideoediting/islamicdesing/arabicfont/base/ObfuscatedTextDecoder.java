/*
 * Static helpers that turn encoded data back into text. decodeShorts XORs each short in a slice
 * with one key and casts it to a char. getKey XORs a fixed constant with a static field of another
 * class. decodeHexString builds a hex-digit table and a table of random digits, then pairs hex
 * characters into bytes. The methods share no state, and nothing here reads seed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4;

import java.io.ByteArrayOutputStream;

public class ObfuscatedTextDecoder {


    public static String decodeShorts(short[] encodedChars, int startIndex, int length, int keyHash) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR undoes itself, so a char c stored as c ^ key is recovered: 'A' (65) stored with
            // key 3 as 66 gives 66 ^ 3 = 65. startIndex + length must not pass the array's end.
            chars[i] = (char) (encodedChars[startIndex + i] ^ keyHash);
        }
        return new String(chars);
    }

    public static int seed = 983;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return 0xffffffd3 ^ u6e5u6e0u6e2u6e4._ۣۢۢ۠;
    }

    public static String decodeHexString(String hexString) {
        String hexTable = "";
        String xorTable = "";
        for (int i = 0; i < 15; ++i) {
            hexTable = hexTable + Integer.toHexString(i);                                //generate hex table
            // A random 0 to 9 XORed with i is appended as decimal text, so 9 ^ 4 = 13 adds two
            // characters and the table's length varies between calls.
            int randXor = (int) (Math.random() * 10) ^ i;
            xorTable = xorTable + randXor;  // generate xor table
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {                                               //convert hex to byte array stream
            // Each pair of hex characters gives one byte: the first digit's table index shifted
            // left four bits, ORed with the second's, so "3a" gives 3 << 4 | 10 = 58. An
            // odd-length input makes charAt(i + 1) throw.
            baos.write((hexTable.indexOf(hexString.charAt(i)) << 4 | hexTable.indexOf(hexString.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int xorTableLength = xorTable.length();
        while (length > 0) {
            bytes[-1] ^= xorTable.charAt(-1 % xorTableLength);
        }
        for (int index = 0; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);                                       //convert byte stream to string
    }
}
