/*
 * Plain JUnit checks of the utility classes: date parsing and formatting, rounding a quotient up,
 * finding a file by folder and name, the MD5 hex digest, and trimming short text.
 */
package com.framework.untility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.framework.security.MainSecurity;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;

public class UtilitiesTest {

	@Test
	public void dateUtilFormatsAndConverts() throws Exception {
		// 2024 is a leap year, so 29 February must parse and be reformatted.
		assertEquals("29/02/2024", DateUtil.formatDateString("2024-02-29", "yyyy-MM-dd", "dd/MM/yyyy"));
		assertNull(DateUtil.convertStringToDate("not a date", "yyyy-MM-dd"));
		assertEquals("2024-03-01",
				DateUtil.convertDateToString(DateUtil.convertStringToDate("2024-03-01", "yyyy-MM-dd"), "yyyy-MM-dd"));
		// The month argument is zero-based like Calendar's, so 1 gives February.
		Calendar cal = DateUtil.convertToCalendar(2024, 1, 29, 8, 30, 0, 0);
		assertEquals(1, cal.get(Calendar.MONTH));
		assertEquals(29, cal.get(Calendar.DAY_OF_MONTH));
		assertEquals(8, cal.get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void ceillRoundsARemainderUp() {
		// Ceill divides and rounds any remainder up: 11/5 is 2 remainder 1, which gives 3, and
		// 17/10 gives 2.
		assertEquals(2, NumberUtil.Ceill(10, 5));
		assertEquals(3, NumberUtil.Ceill(11, 5));
		assertEquals(2, NumberUtil.Ceill(17, 10));
	}

	@Test
	public void fileUtilFindsAFileByPathAndName() throws Exception {
		File dir = Files.createTempDirectory("files").toFile();
		new File(dir, "a.txt").createNewFile();
		// The folder path is passed with a trailing slash and the file name separately.
		assertTrue(FileUtil.isHaveFile(dir.getPath() + "/", "a.txt"));
		assertFalse(FileUtil.isHaveFile(dir.getPath() + "/", "b.txt"));
	}

	@Test
	public void md5PadsToThirtyTwoDigitsAndShortTextIsNotCut() {
		// Both digests are checked as full 32-digit lowercase hex, leading zeros included.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MainSecurity.md5("abc"));
		assertEquals("0cc175b9c0f1b6a831c399e269772661", MainSecurity.md5("a"));
		assertEquals("Gút", StringUtil.TrimLength("Gút", 28));
	}
}
