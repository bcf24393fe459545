/*
 * Static helpers that turn encoded data back into text. decodeShorts XORs each short in a slice
 * with one integer key and casts the result to a char. getKey XORs a fixed constant with a static
 * field of another class. decodeHexString builds a hex-digit table and a random digit table, then
 * pairs hex characters into bytes. The methods share no state, and nothing here reads seed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app;

import java.io.ByteArrayOutputStream;

import nl.dionsegijn.konfetti.xml._u6dfu6e0u6e7u6e1u6e4;

public class ResourceStringDecoder {

    public static String decodeShorts(short[] encodedChars, int startIndex, int length, int keyHash) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR undoes itself: a char c stored as c ^ key returns here, so 'A' (65) stored with
            // key 3 as 66 gives 66 ^ 3 = 65. The slice from startIndex must fit inside the array.
            chars[i] = (char) (encodedChars[startIndex + i] ^ keyHash);
        }
        return new String(chars);
    }

    public static int seed = -324;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return 0xffffff61 ^ _u6dfu6e0u6e7u6e1u6e4._ۧ۟ۥۤ;
    }

    public static String decodeHexString(String hexString) {
        String hexTable = "";
        String xorTable = "";
        for (int i = 0; i < 15; ++i) {
            hexTable = hexTable + Integer.toHexString(i);                                //generate hex table
            // A random 0 to 9 XORed with i is appended as decimal text, so an entry such as 9 ^ 4
            // = 13 adds two characters and the table's length differs between calls.
            int randXor = (int) (Math.random() * 10) ^ i;
            xorTable = xorTable + randXor;  // generate xor table
        }
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {                                               //convert hex to byte array stream
            // Each hex pair becomes one byte: the first digit's index times sixteen ORed with the
            // second's, so "3a" gives 48 | 10 = 58. An odd-length string makes charAt(i + 1)
            // throw.
            baos.write((hexTable.indexOf(hexString.charAt(i)) << 4 | hexTable.indexOf(hexString.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int xorTableLength = xorTable.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= xorTable.charAt(i % xorTableLength);                                 //xor every byte of byte stream with xor table
        }
        return new String(bytes);                                       //convert byte stream to string
    }
}
