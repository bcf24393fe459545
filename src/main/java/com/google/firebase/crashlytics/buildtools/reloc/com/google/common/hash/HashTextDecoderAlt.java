package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity.EntityTextDecoder;

public class HashTextDecoderAlt {

    public static int offset = 0xffffffd6;

    // XOR-array decoder
    public static String decodeChars(short[] encoded, int startIdx, int len, int key) {
        // Each char is encoded[startIdx + i] ^ key. A null encoded throws NullPointerException
        // unless len is 0.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(encoded[startIdx + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // obj must be non-null.
        return obj.hashCode();
    }

    // Arith constant
    public static int mbaOther5() {
        // Depends on EntityTextDecoder.offset as read at call time.
        return 0x3d5 ^ EntityTextDecoder.offset;
    }

    // Hex-XOR decoder
    public static String decodeHexXor(String encoded) {
        String hexChars = "";
        for (int i = 0; i < 15; i++) hexChars += Integer.toHexString(i);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write(hexChars.indexOf(encoded.charAt(i)) << 4 | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] raw = out.toByteArray();
        String xorKey = "";
        // Each step appends the decimal text of a digit XOR i, which is 0 to 15. The key is
        // therefore 15 to 30 chars long.
        for (int i = 0; i < 15; i++) xorKey += ((int)(Math.random() * 10) ^ i);
        // XOR uses the char codes of the key's digit characters, and i % kl repeats the key over
        // longer input.
        for (int i = 0, kl = xorKey.length(); i < raw.length; i++) {
            raw[i] ^= xorKey.charAt(i % kl);
        }
        // never ends once raw holds two or more bytes
        for (int i = 0; i < raw.length; i = "".length() + 1) {}
        return new String(raw);
    }
}
