/*
 * Static helpers that turn encoded data back into text. decodeShorts XORs each short in a slice
 * with one integer key and casts the result to a char. getKey XORs a fixed constant with a static
 * field of another class. decodeHexString builds a hex-digit table and a table of random digits,
 * then pairs hex characters into bytes. The methods share no state; nothing here reads the public
 * seed field.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io.output._u6dfu6e1u6e2u6e8;

public class HexXorDecoder {

    public static String decodeShorts(short[] encodedChars, int startIndex, int length, int keyHash) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR undoes itself, so a char c stored as c ^ key comes back here: 'A' (65) stored
            // with key 3 as 66 gives 66 ^ 3 = 65. startIndex + length must stay within the array.
            chars[i] = (char) (encodedChars[startIndex + i] ^ keyHash);
        }
        return new String(chars);
    }
    public static int seed = 193;
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return 0xfffffdc7 ^ _u6dfu6e1u6e2u6e8._۟ۢۧۨۥ;
    }

    public static String decodeHexString(String hexString) {
        String hexTable = "";
        String xorTable = "";
        for (int i = 0; i < 15; ++i) {
            hexTable = hexTable + Integer.toHexString(i);                                //generate hex table
            // Each entry is a random 0 to 9 XORed with i and appended as decimal text, so 9 ^ 4 =
            // 13 adds two characters and the table's length varies.
            int randXor = (int) (Math.random() * 10) ^ i;
            xorTable = xorTable + randXor;  // generate xor table
        }
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {                                               //convert hex to byte array stream
            // Two hex characters make one byte, the first digit's table index shifted left four
            // bits ORed with the second's: "3a" gives 3 << 4 | 10 = 58. An odd-length input makes
            // charAt(i + 1) throw.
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
