/*
 * String encoding helpers. updateEncrypt and decodeText form a pair around a "*@" marker: the text
 * before the marker is SimpleCrypto ciphertext under the GbbKeywords key, and the text after it
 * stays plain. decode reads the same layout with Base64Coder instead. md5 returns a hex digest,
 * and getKeyWithBase64 rearranges a Base64 encoding.
 */
package com.framework.security;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MainSecurity {
	/**
	 * Decrypts the part before the last "*@" marker and appends the plain
	 * tail; returns the input unchanged if decryption fails.
	 */
	public static String decode(String txt) {
		// The marker must be present: with none, lastIndex is -1 and substring throws here, before
		// the try that would otherwise return the input.
		int lastIndex = txt.lastIndexOf("*@");
		String valEcrypt = txt.substring(0, lastIndex);
		String result = txt;
		try {
			result = Base64Coder.Decrypt(valEcrypt, "*/")
					+ txt.substring(txt.indexOf("*@") + 2, txt.length() - 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String decodeText(String input) throws Exception {

		// The input must contain "*@"; the cipher part ends at the last marker, while the plain
		// tail starts after the first one.
		int lastIndex = input.lastIndexOf("*@");
		String valEcrypt = input.substring(0, lastIndex);
		String result = SimpleCrypto.decrypt(GbbKeywords.PASSWORD_SHA1, valEcrypt)
				+ input.substring(input.indexOf("*@") + 2, input.length());
		return result;

	}

	public static String updateEncrypt(String input, int txtLength)
			throws Exception {
		if (input.length() < txtLength) {
			txtLength = input.length();
		}
		String subEncrypt = input.substring(0, txtLength);
		String strEncrypt = SimpleCrypto.encrypt(GbbKeywords.PASSWORD_SHA1, subEncrypt);
		// Example: "abcdef" with txtLength 3 encrypts "abc" and appends "*@de". For an empty
		// input, the Math.max keeps the end index at 0, so the tail is "".
		String result = strEncrypt + "*@"
				+ input.substring(txtLength, Math.max(txtLength, input.length() - 1));
		return result;
	}

	/**
	 * Ma hoa md5
	 */
	public final static String md5(String s) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] messageDigest = md.digest(s.getBytes());

			BigInteger number = new BigInteger(1, messageDigest);

			// toString(16) drops leading zero digits, so a digest starting with byte 0x0a gives 31
			// digits, and the loop pads it back to 32.
			String md5 = number.toString(16);

			while (md5.length() < 32) {
				md5 = "0" + md5;
			}

			return md5;
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
	}

	public static String getKeyWithBase64(String param) {
		String encode = Base64.encode(param);
		String first, second;
		// The encoding must be at least six characters long for the later substring. The result is
		// its first five characters, then the first five characters of their own encoding, then
		// the rest of the encoding minus its last character.
		first = encode.substring(0, 5);
		first = Base64.encode(first);
		second = first;
		first = encode.substring(0, 5);
		String third = encode.substring(5, encode.length() - 1);
		return first + second.substring(0, 5) + third;
	}
}
