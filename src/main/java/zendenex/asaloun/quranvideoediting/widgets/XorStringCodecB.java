/*
 * Offers text decoders and a key helper: decodeChars XORs shorts from a slice with one key, decode
 * turns hex text into bytes and XORs them with a per-call random digit string, and key() returns
 * -98 XOR the KEY of an imported class.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e5u6e4u6e1u6df;

import java.io.ByteArrayOutputStream;

public class XorStringCodecB {

    public static int SEED = 897;

    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        // Only the low 16 bits of each XOR result survive the cast to char.
        return new String(chars);
    }

    public static int key() {
        return -98 ^ u6e5u6e4u6e1u6df.KEY;
    }

    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        for (int iii = 0; iii < 15; iii++) {
            hexCharset = hexCharset + Integer.toHexString(iii);
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // negative indexes: throws for any non-empty hexString
        while (hexString.length() > 0) {
            baos.write((hexCharset.indexOf(hexString.charAt(-2)) << 4) | hexCharset.indexOf(hexString
                    .charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, keyLength = key.length(), len = bytes.length; i < len; i++) {
            // i % keyLength wraps the key, so byte 15 uses key char 0 when keyLength is 15.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);

    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
