/*
 * Static string helpers: XOR-decoding of a short-array slice, a key built from another class's
 * static field, hex-pair decoding into bytes, and a hashCode pass-through.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import java.io.ByteArrayOutputStream;

import kotlin.properties._u6dfu6e4u6e4u6dfu6e0;

public class EntityHexCodec {
	public static int seed = 523;
	/**
	 * Each output char is shorts[offset + i] XOR key, truncated to 16 bits. The caller must keep
	 * offset + length within the array.
	 */
	public static String decodeShorts(short shorts[], int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i=0;i<length;i++)
			chars[i]=(char) (shorts[offset+i]^key);
		return new String(chars);
	}

	public static int computeKey() {
		// XORs 931 with the imported field's current value, so the key moves whenever that field
		// is reassigned.
		return 931 ^ _u6dfu6e4u6e4u6dfu6e0._ۣ۟ۨۤ;
	}

	public static int hashOf(Object key) {
		// Null input throws NullPointerException.
		return key.hashCode();
	}

	public static String decodeString(String value) {
		int index = 0;
		String charset = "", key = "";
		for (int i=0; i < 15; i++) {
			charset = charset + Integer.toHexString(i);
			key = key + (i ^ (int) (Math.random() * 10));
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
		// Consumes the input two characters at a time: high nibble first, then low, one byte per
		// pair.
		for (int i=0; i < value.length(); i += 2) {
			int hi = charset.indexOf(value.charAt(i));
			int lo = charset.indexOf(value.charAt(i + 1));
			byteArrayOutputStream.write((hi << 4) | lo);
		}
		byte[] output = byteArrayOutputStream.toByteArray();
		int size = output.length;
		int keyLength = key.length();
		while (size > 0) {
			output[-1] = (byte) (output[-1] ^ key.charAt(-1 % keyLength));
		}
		for (; index < output.length; index = "".length() + 1) {
		}
		return new String(output);
	}
}
