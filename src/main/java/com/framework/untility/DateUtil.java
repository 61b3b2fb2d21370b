/*
 * Static helpers that convert between date strings, Date objects and Calendar values, using
 * SimpleDateFormat patterns supplied by the caller with the default locale and time zone.
 */
package com.framework.untility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	// format date string follow format
	public static String formatDateString(String value, String expressIn,
			String expressOut) {

		// Parses with expressIn and then reformats with expressOut, so "0905" with "HHmm" and
		// "HH:mm" gives "09:05". Input that expressIn cannot parse returns null.
		DateFormat dateFormat = new SimpleDateFormat(expressIn);
		Date myDate = null;

		try {
			myDate = dateFormat.parse(value);
		} catch (ParseException e) {

			e.printStackTrace();
			return null;
		}

		DateFormat timeFormat = new SimpleDateFormat(expressOut);
		String finalDate = timeFormat.format(myDate);

		return finalDate;
	}

	public static Date convertStringToDate(String value, String expressIn) {
		SimpleDateFormat format = new SimpleDateFormat(expressIn);
		// The parse error is swallowed, so a null return means the value did not match expressIn.
		Date date = null;
		try {
			date = format.parse(value);
		} catch (ParseException e) {
		}
		return date;
	}

	public static String convertDateToString(Date value, String expressIn)
			throws ParseException {

		DateFormat dateFormat = new SimpleDateFormat(expressIn);
		return dateFormat.format(value);
	}

	// Convert Strtime to Calendar
	public static Calendar convertToCalendar(long year, long month, long day,
			long hour, long mn, long second, long mSecond) {
		Calendar calNow = Calendar.getInstance();

		// Starts from a copy of the current time and then overwrites every field from year to
		// millisecond. MONTH is zero-based, so passing 0 means January.
		Calendar calSet = (Calendar) calNow.clone();

		// Each long goes through its decimal string to an int, so a value outside int range throws
		// NumberFormatException.
		calSet.set(Calendar.YEAR, Integer.parseInt(String.valueOf(year)));
		calSet.set(Calendar.MONTH, Integer.parseInt(String.valueOf(month)));
		calSet.set(Calendar.DAY_OF_MONTH, Integer.parseInt(String.valueOf(day)));
		calSet.set(Calendar.HOUR_OF_DAY, Integer.parseInt(String.valueOf(hour)));
		calSet.set(Calendar.MINUTE, Integer.parseInt(String.valueOf(mn)));
		calSet.set(Calendar.SECOND, Integer.parseInt(String.valueOf(second)));
		calSet.set(Calendar.MILLISECOND,
				Integer.parseInt(String.valueOf(mSecond)));
		return calSet;
	}
}
