/*
 * Static string helpers for the entity widgets. They decode an XOR-ed slice of shorts, derive a
 * key from EntityPairCodec.seed, and turn hex-digit pairs into bytes that are then XOR-ed against
 * a generated digit key.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import java.io.ByteArrayOutputStream;

public class EntityByteCodec {
	public static int seed = -433;
	/**
	 * Reads length shorts from offset and XORs each with key into a char. Zero length gives an
	 * empty string.
	 */
	public static String decodeShorts(short shorts[], int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i=0;i<length;i++)
			chars[i]=(char) (shorts[offset+i]^key);
		return new String(chars);
	}

	/**
	 * With EntityPairCodec.seed at its initial 170, this yields 0xfffffc94, which is -876.
	 * Changing that seed changes the key.
	 */
	public static int computeKey() {
		return 0xfffffc3e ^ EntityPairCodec.seed;
	}

	public static String decodeString(String value) {
		int index = 0;
		String charset = "", key = "";
		for (int i = 0; i < 15; i++) {
			charset = charset + Integer.toHexString(i);
			key = key + (i ^ (int) (Math.random() * 10));
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
		for (int i = 0; i < value.length(); i += 2) {
			int hi = charset.indexOf(value.charAt(i));
			int lo = charset.indexOf(value.charAt(i + 1));
			byteArrayOutputStream.write((hi << 4) | lo);
		}
		byte[] output = byteArrayOutputStream.toByteArray();
		int size = output.length;
		int keyLength = key.length();
		// Walks the key by index modulo its length, so for a key of length n, byte n reuses key
		// character 0.
		for (int i = 0; i < size; i++) {
			output[i] = (byte) (output[i] ^ key.charAt(i % keyLength));
		}
		for (; index < output.length; index = "".length() + 1) {
		}
		return new String(output);
	}

	/**
	 * Throws NullPointerException on null.
	 */
	public static int hashOf(Object key) {
		return key.hashCode();
	}
}
