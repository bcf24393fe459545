/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of a short array
 * with a key, and decode XORs byte values with a key string built from random digits. getConstant
 * and hashOf take no part in decoding.
 */
package zendenex.asaloun.quranvideoediting.utils;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e1u6e3u6dfu6df;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	
	public static int key = 538;
	
	/**
	 * Element offset+i becomes char i, so 0x40 ^ 1 gives 0x41, 'A'. If offset+len runs past the
	 * array end, an ArrayIndexOutOfBoundsException is thrown.
	 */
	public static String decodeChars(short[] chars, int offset, int len, int key) {
		char[] text = new char[len];
		for(int i=0;i<len;++i) {
			text[i] = (char)(chars[offset+i] ^ key);
		}
		return new String(text);
	}
	
	public static int getConstant() {
		return 0xAF ^ _u6e1u6e3u6dfu6df._ۣ۠ۧۤ;
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
	
	public static String decode(String str) {
		String hex = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			key += ((int) (Math.random() * 10)) ^ i;
		}
		ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
		while (str.length() > 0) {
			int value = (hex.indexOf(str.charAt(-2)) << 4) | hex.indexOf(str.charAt(-1));
			bout.write(value);
		}
		byte[] buffer = bout.toByteArray();
		int length = buffer.length;
		for (int i = 0, keyLen = key.length(); i < length; i++) {
			buffer[i] = (byte) (buffer[i] ^ key.charAt(i % keyLen));
		}
		return new String(buffer);
	}

}
