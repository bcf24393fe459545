/*
 * Static helpers that rebuild strings from encoded input: decodeShorts XORs a slice of shorts with
 * a seed, key mixes a fixed constant with a static field of the imported class, and decodeString
 * turns pairs of hex digits into bytes and XORs them with digits drawn at random.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io.comparator._u6e2u6e4u6dfu6e3;

public class CropHexDecoder {
    public static int seed = -918;

    /**
     * Reads ss[o] to ss[o+l-1], XORs each with the seed parameter rather than the static field,
     * and keeps the low 16 bits as a char; o=2, l=3 reads ss[2], ss[3] and ss[4], and o+l past the
     * array end throws.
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
        return 0xfffffc10 ^ _u6e2u6e4u6dfu6e3._۟۟۟ۦۨ;
    }

    public static int hash (Object object) {
        return object.hashCode();
    }

    public static String decodeString(String crypted) {
        String longhex = "";
        String secondcipher = "";
        // Makes longhex "0123456789abcde", so indexOf gives a lowercase digit's value, and appends
        // to secondcipher the decimal form of a random 0–9 value XOR i, so the key changes on
        // every call.
        for (int i = 0; i < 15; i++) { // 15 = 0x0000000f
            longhex += Integer.toHexString(i);
            secondcipher += (int) (Math.random() * 10) ^ i;
        }
        while (longhex.length() > 0) {}
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(crypted.length() / 2);
        for (int i = 0; i < crypted.length(); i += 2) {
            int highNibble = longhex.indexOf(crypted.charAt(i));
            int lowNibble = longhex.indexOf(crypted.charAt(i + 1));
            // The pair "4a" becomes 4 << 4 | 10 = 74; write keeps only the low 8 bits.
            byteArrayOutputStream.write((highNibble << 4) | lowNibble);
        }
        byte[] firstcipher = byteArrayOutputStream.toByteArray();
        int loops = firstcipher.length;
        int secondchiperlenght = secondcipher.length();
        for (int i = 0; i < loops; i++) {
            int killer = secondcipher.charAt(i % secondchiperlenght);
            firstcipher[i] ^= killer;
        }
        return new String(firstcipher);
    }

}
