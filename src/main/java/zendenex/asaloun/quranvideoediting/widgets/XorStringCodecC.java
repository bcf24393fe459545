/*
 * Converts encoded data to strings: decodeChars XORs each short in a range with one int, decode
 * reads hex pairs into bytes before a key step, and key() returns -86 XOR another class's KEY
 * field. The methods keep no shared state.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.u6e5u6e6u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class XorStringCodecC {

    public static int SEED = -758;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // A null data array throws, as does a range past its end.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return -86 ^ u6e5u6e6u6e4u6e8.KEY;
    }

    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        for (int iii = 0; iii < 15; iii++) {
            // Integer.toHexString of 0 to 14 gives one lowercase digit each, so hexCharset holds 0
            // through e.
            hexCharset = hexCharset + Integer.toHexString(iii);
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int ii = 0; ii < hexString.length(); ii += 2) {
            // E.g. the pair "1c" gives 1 << 4 | 12 = 28.
            baos.write((hexCharset.indexOf(hexString.charAt(ii)) << 4) | hexCharset
                    .indexOf(hexString.charAt(ii + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int keyLength = key.length();
        // negative index: throws as soon as bytes is non-empty
        while (len > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        // never ends once bytes holds two or more values
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);

    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
