/*
 * Turns encoded input back into text: decodeChars XORs a slice of shorts with one key, decode
 * parses hex pairs and XORs the bytes with a digit key built on each call, and key() mixes a
 * constant with another class's KEY.
 */
package javax.inject;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e1u6dfu6e0u6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e5u6e6u6df {

    public static int SEED = 755;

    /**
     * E.g. data {109, 108}, offset 0, count 2, key 5 gives chars 104 and 105, so "hi".
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String hexString) {
        String hexCharset = "";
        String key = "";
        // hexCharset becomes "0123456789abcde", and the key is 15 decimal numbers, each iii XOR a
        // random 0 to 9, so it can change on every call.
        for (int iii = 0; iii < 15; iii++) {
            hexCharset = hexCharset + Integer.toHexString(iii);
            key = key + (iii ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int ii = 0; ii < hexString.length(); ii += 2) {
            // E.g. "4a" gives (4 << 4) | 10 = 74.
            baos.write((hexCharset.indexOf(hexString.charAt(ii)) << 4) | hexCharset.indexOf(hexString.charAt(ii + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0, keyLength = key.length(), len = bytes.length; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        // never ends once bytes holds two or more values
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);

    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int key() {
        return -726 ^ _u6dfu6e1u6dfu6e0u6e3.KEY;
    }

}
