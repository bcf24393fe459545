/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of a short array
 * with a key. decode reads hex text two characters per byte, then XORs the bytes with a key string
 * built from random digits.
 */
package zendenex.asaloun.quranvideoediting.utils;

import java.io.ByteArrayOutputStream;

import kotlin.properties._u6e4u6e3u6e1u6e2;

public class StringDecoderAlt {

	public static int key = -572;
	
	public static String decodeChars(short[] chars, int offset, int len, int key) {
		char[] text = new char[len];
		for(int i=0;i<len;++i) {
			text[i] = (char)(chars[offset+i] ^ key);
		}
		return new String(text);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
	
	public static int getConstant() {
		return 0xFFFFFF94 ^ _u6e4u6e3u6e1u6e2._ۧۨۢۤ;
	}

	public static String decode(String str) {
		String hex = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			key += ((int) (Math.random() * 10)) ^ i;
		}
		while (hex.length() > 0) {			
		}
		ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
		// Each pair of characters gives one byte, high digit first, so "1a" gives (1 << 4) | 10 =
		// 26. An odd-length str throws StringIndexOutOfBoundsException at the last charAt(i + 1).
		for (int i = 0; i < str.length(); i += 2) {
			char pwd1 = str.charAt(i);
			int value = (hex.indexOf(pwd1) << 4) | hex.indexOf(str.charAt(i + 1));
			bout.write((byte) value);
		}
		byte[] buffer = bout.toByteArray();
		int length = buffer.length;
		for (int i = 0, keyLen = key.length(); i < length; i++) {
			buffer[i] = (byte) (buffer[i] ^ key.charAt(i % keyLen));
		}

		return new String(buffer);
	}
	
}
