/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs each short with a key,
 * and decodeHex turns hex pairs into bytes and XORs them with a generated key string, while the
 * other methods derive an int.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder;

import java.io.ByteArrayOutputStream;

/**
 * String decode utils.
 */
public class StringDecoder {


    public  static int key=232;

    /**
     * Reads encodedString[start] to [start+length-1] and keeps the low 16 bits of each XOR as a
     * char; a range past the array end throws.
     */
    public static String decodeShorts(short[] encodedString,int start,int length,int key) {
        char[] string = new char[length];
        for (int i = 0; i < length; i++) {
            string[i] = (char) (encodedString[start+i] ^ key);
        }
        return new String(string);
    }

    /**
     * The result depends on CropHexDecoder.key().
     */
    public static int computeKey() {
        int prime = CropHexDecoder.key();
        return 0xfffffcc5 ^ prime;
    }


    // Parse a hexadecimal string and XOR it with a random key
    public static String decodeHex(String str)
    {
        int index = 0;
        String tmpTable = "";
        String tmpKey = "";
        for (int i = 0; i < 15; i++)
        {
            // The table holds the lowercase hex digits 0 through e, so each character maps to its
            // position, and indexOf gives -1 for any other character.
            tmpTable = tmpTable + Integer.toHexString(i);

            tmpKey = tmpKey + (i ^ (int)(Math.random() * 10));

        }


        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        // Each step takes two characters as high and low nibble, so an odd-length input throws on
        // charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2)
            os.write((tmpTable.indexOf(str.charAt(i)) << 4) | tmpTable.indexOf(str.charAt(i + 1)));

        byte[] bytes = os.toByteArray();

        int length = bytes.length;
        int keyLength = tmpKey.length();

        for (int m = 0; m < length; m++) {
            // tmpKey is a string of decimal numbers rebuilt from Math.random on every call, so the
            // same input can give different text.
            bytes[m] ^= tmpKey.charAt(m % keyLength);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        str= new String(bytes);

        return str;
    }

    public static int hashOf(Object value){
        return value.hashCode();
    }
}
