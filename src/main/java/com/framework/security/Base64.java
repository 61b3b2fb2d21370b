package com.framework.security;

public class Base64 {

	// Standard Base64 of the text's bytes, without line breaks
	public static String encode(String text) {
		// getBytes uses the platform default charset, which is UTF-8 on Android.
		return android.util.Base64.encodeToString(text.getBytes(),
				android.util.Base64.NO_WRAP);
	}
}
