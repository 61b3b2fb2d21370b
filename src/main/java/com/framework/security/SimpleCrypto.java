/*
 * Stand-in: the cipher that hides the app's own article text is not part of this source, so this
 * class only stands in for it and always throws.
 */
package com.framework.security;

public class SimpleCrypto {

	/**
	 * Both methods throw UnsupportedOperationException on every call, so neither ever returns a
	 * value.
	 */
	public static String encrypt(String seed, String text) {
		throw new UnsupportedOperationException("the content cipher is not part of this source");
	}

	public static String decrypt(String seed, String text) {
		throw new UnsupportedOperationException("the content cipher is not part of this source");
	}
}
