/*
 * Converts dates to and from one fixed text form used for storage, and formats them for display in
 * the device's language.
 */
package com.pelredor.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/**
	 * Locale.US keeps stored digits and parsing the same on every device, e.g. "2020-01-02
	 * 15:04:00".
	 */
	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String dateToString(Date date) {
		return new SimpleDateFormat(PATTERN, Locale.US).format(date);
	}

	/**
	 * Throws ParseException if str does not match PATTERN.
	 */
	public static Date stringToDate(String str) throws ParseException {
		return new SimpleDateFormat(PATTERN, Locale.US).parse(str);
	}

	/**
	 * Uses a medium date and a short time in the configured locale, so the "de" test expects
	 * "02.01.2020".
	 */
	public static String showDateWithLocal(Date date, Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(date);
	}
}
