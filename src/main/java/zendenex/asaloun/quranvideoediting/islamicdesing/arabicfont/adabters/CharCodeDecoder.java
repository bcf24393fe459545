package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import java.io.ByteArrayOutputStream;

import kotlin.coroutines._u6e2u6e8u6e2u6e3;

/**
 * Decodes a {@code char[]} from a {@code short[]} where every element is a char that
 * was encrypted by XOR with an integer key: {@code {@literal char} ^ key = short}
 */
public class CharCodeDecoder {

    public static int seed = 553;

    /**
     * Each char is the short at startIndex + i XORed with keyHash. The cast to char keeps only the
     * low 16 bits, so negative shorts and wide keys still give one char. startIndex + length must
     * not exceed the array length, or ArrayIndexOutOfBoundsException is thrown. A length of 0
     * returns an empty string.
     */
    public static String decodeShorts(short[] encodedChars, int startIndex, int length, int keyHash) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[startIndex + i] ^ keyHash);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0x2ac ^ _u6e2u6e8u6e2u6e3._۟ۥۦۨۧ;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHexString(String hexString) {
        String hexTable = "";
        String xorTable = "";
        for (int i = 0; i < 15; ++i) {
            // The table ends up as "0123456789abcde", so a digit's index is its nibble value: '3'
            // is 3 and 'a' is 10.
            hexTable = hexTable + Integer.toHexString(i);                                //generate hex table
            int randXor = (int) (Math.random() * 10) ^ i;
            xorTable = xorTable + randXor;  // generate xor table
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {                                               //convert hex to byte array stream
            // The first char gives the high nibble and the second the low one, so "3a" becomes 3
            // << 4 | 10 = 58. The input needs an even length, because charAt(i + 1) throws past
            // the end.
            baos.write((hexTable.indexOf(hexString.charAt(i)) << 4 | hexTable.indexOf(hexString.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int xorTableLength = xorTable.length();
        for (int i = 0; i < length; i++) {
            // The XOR uses the character code of a table digit, not the digit's value. For
            // example, '7' XORs with 55.
            bytes[i] ^= xorTable.charAt(i % xorTableLength);                                 //xor every byte of byte stream with xor table
        }
        for (int index = 0; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);                                       //convert byte stream to string
    }

}
