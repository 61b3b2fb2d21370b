/*
 * Checks for a file by joining path and fileName directly, so path needs its own trailing
 * separator.
 */
package com.framework.untility;

import java.io.File;

public class FileUtil {

	public static Boolean isHaveFile(String path, String fileName) {

		// get the file's path
		File file = new File(path + fileName);
		if (file.exists()) {
			return true;
		}

		return false;
	}
}
