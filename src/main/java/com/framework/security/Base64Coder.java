/*
 * Stand-in: the cipher that hides the app's own article text is not part of this source, so this
 * class only stands in for it and always throws. MainSecurity.decode then returns the stored text.
 */
package com.framework.security;

public class Base64Coder {

	/**
	 * Every call throws UnsupportedOperationException, whatever text and key are given.
	 */
	public static String Decrypt(String text, String key) {
		throw new UnsupportedOperationException("the content cipher is not part of this source");
	}
}
