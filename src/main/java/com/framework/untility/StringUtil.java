package com.framework.untility;

public class StringUtil {

	// The text cut to at most length characters
	public static String TrimLength(String text, int length) {
		// text must not be null, and a negative length throws from substring. For example,
		// ("abcdef", 3) gives "abc".
		if (text.length() > length) {
			return text.substring(0, length);
		}
		return text;
	}
}
