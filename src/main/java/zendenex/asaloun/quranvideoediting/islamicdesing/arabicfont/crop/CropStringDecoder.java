/*
 * Static helpers of the same shape as the hex decoder in this package, using a different seed and
 * a different imported field in key.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop;

import java.io.ByteArrayOutputStream;

import top.defaults.colorpicker._u6e3u6e8u6e8u6df;

public class CropStringDecoder {

    public static int seed = -428;

    /**
     * Decodes ss[o..o+l-1] by XOR with the seed parameter; the static seed is shadowed, and l = 0
     * gives an empty string.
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
        // The result follows the imported class's static field at the moment of the call.
        return 0xfffffcea ^ _u6e3u6e8u6e8u6df._ۣۢۨ۠;
    }

    public static int hash (Object object) {
        return object.hashCode();
    }
    public static String decodeString(String crypted) {
        String longhex = "";
        String secondcipher = "";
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

        for (int i = 0; i < loops; i++) {
            // Byte i is XORed with the char code of key digit i % length, so with a key of length
            // k, byte k reuses key char 0.
            int killer = secondcipher.charAt(i % secondchiperlenght);
            firstcipher[i] ^= killer;
        }


        return new String(firstcipher);
    }

}
