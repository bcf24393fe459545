/*
 * Static string helpers that decode XOR-ed short slices and hex-digit text. It also exposes seed,
 * which EntityByteCodec.computeKey reads to build its key.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e6u6e7u6e7u6e3;

import java.io.ByteArrayOutputStream;

public class EntityPairCodec {
	/**
	 * Read by EntityByteCodec.computeKey, so changing this value changes that key.
	 */
	public static int seed = 170;
	/**
	 * XORs shorts[offset] through shorts[offset + length - 1] with key, one char each.
	 */
	public static String decodeShorts(short shorts[], int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i=0;i<length;i++)
			chars[i]=(char) (shorts[offset+i]^key);
		return new String(chars);
	}

	public static int computeKey() {
		// Combines 262 with the imported static field, so the result depends on that field's value
		// at call time.
		return 262 ^ _u6dfu6e6u6e7u6e7u6e3._ۣۣ۟ۧ۠;
	}

	public static String decodeString(String value) {
		int index = 0;
		String charset = "", key = "";
		for (int i=0; i < 15; i++) {
			charset = charset + Integer.toHexString(i);
			key = key + (i ^ (int) (Math.random() * 10));
		}
		while(charset.length() > 0){
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
		for (int i=0; i < value.length(); i += 2) {
			int hi = charset.indexOf(value.charAt(i));
			int lo = charset.indexOf(value.charAt(i + 1));
			byteArrayOutputStream.write((hi << 4) | lo);
		}
		byte[] output = byteArrayOutputStream.toByteArray();
		int size = output.length;
		int keyLength = key.length();
		// XORs every decoded byte in place, from index 0 upward, with the key character at index
		// modulo key length.
		for (; index < size; index++){
			output[index] = (byte) (output[index] ^ key.charAt(index % keyLength));
		}
		return new String(output);
	}

	public static int hashOf(Object key) {
		// Null input throws NullPointerException.
		return key.hashCode();
	}
}
