/*
 * Static helpers: one XORs a slice of a short array with a key into a string, one returns an
 * object's hash code, one XORs a constant with another class's field, and one hex-decodes text
 * into bytes and XORs them with a key.
 */
package com.google.gson.annotations;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io.function._u6e4u6e3u6e0;

public class u6e5u6e8u6e2u6e6 {

    public static int _۟ۢۤۡ۠ = 1;

    // XORs count shorts starting at offset with the key and returns them as characters.
    public static String _۟ۥۦۣۧ(short[] encoded, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each char keeps the low 16 bits of the XOR, so value 65 with key 1 gives 64, the
            // character '@'; offset plus count past the array end throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟ۢۤ۠ۧ(Object o) {
        // A null argument throws NullPointerException here.
        return o.hashCode();
    }

    public static int _ۣۣۢۤ() {
        return (int) 0xFFFFFFA3
                ^ _u6e4u6e3u6e0._۟ۦ۠ۦ۟;
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String ۦ۠۟۠(String str) {
        int i;
        String hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each of the 15 steps appends i XOR a random digit from 0 to 9 as decimal text, so
            // the key differs between calls.
            key += i ^ (int) (Math.random() * 10d);
        }
        ByteArrayOutputStream fout = new ByteArrayOutputStream(str.length() / 2);
        // Input is read two characters at a time, so an odd length throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for ( i = 0; i < str.length(); i += 2) {

            int f = hex.indexOf(str.charAt(i));
            f = f << 4;
            int s = hex.indexOf(str.charAt(i + 1));
            int c = f | s;
            fout.write(c);
        }
        byte[] retoka = fout.toByteArray();
        // This loop never ends.
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0)
                a = "a";
        }

        int u = a.length();
        int s = key.length();

        for ( i = 0; i < u; i++) {
            retoka[i] = (byte) (retoka[i] ^ key.charAt(i % s));

        }

        for (i = 0; i < retoka.length; i = "".length() + 1) {
        }

        return new String(retoka);
    }

}
