/*
 * Static helpers that rebuild strings: decodeShorts XORs a short slice with a seed, key derives a
 * value from another decoder's static field, and decodeString maps hex-digit pairs to bytes and
 * XORs them with randomly drawn digits.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder;

import java.io.ByteArrayOutputStream;

public class CustumBgStringDecoder {
    public static int seed = 47;

    /**
     * Copies ss[o] to ss[o+l-1] into chars, XORing each with the seed parameter (the static seed
     * is shadowed) and keeping the low 16 bits; o=1, l=2 reads ss[1] and ss[2], and o+l beyond the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] ss,int o,int l,int seed)
    {
        int l_ =l+o;
        char[] chars = new char[l];

        for(int i=0;o<l_;o++,i++)
        {
            chars[i]=(char)(ss[o]^seed);
        }

        return new String(chars);
    }

    public static int key()
    {
        // The result follows whatever AdapterTextDecoder.offset holds when this is called.
        return 0xfffffee2 ^ AdapterTextDecoder.offset;
    }

    /**
     * Forwards to the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hash (Object object) {
        return object.hashCode();
    }

    public static String decodeString(String crypted) {
        String longhex = "";
        String secondcipher = "";
        // longhex ends as "0123456789abcde", and secondcipher gets the decimal digits of a random
        // 0–9 value XOR i on each pass, so it differs per call.
        for (int i = 0; i < 15; i++) { // 15 = 0x0000000f
            longhex += Integer.toHexString(i);
            secondcipher += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(crypted.length() / 2);
        while (crypted.length() > 0) {
            int highNibble = longhex.indexOf(crypted.charAt(-2));
            int lowNibble = longhex.indexOf(crypted.charAt(-1));
            byteArrayOutputStream.write((highNibble << 4) | lowNibble);
        }
        byte[] firstcipher = byteArrayOutputStream.toByteArray();
        int loops = firstcipher.length;
        int secondchiperlenght = secondcipher.length();
        // Byte i is XORed with the char code of secondcipher at i % length, repeating the key over
        // longer input.
        for (int i = 0; i < loops; i++) {
            int killer = secondcipher.charAt(i % secondchiperlenght);
            firstcipher[i] ^= killer;
        }
        return new String(firstcipher);
    }

}
