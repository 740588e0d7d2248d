package com.norvivel.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public class DateUtil {

	/**
	 * Parses str with the SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm". Returns null when str
	 * does not match the pattern.
	 */
	public static Date parseDate(String str, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(str);
		} catch (ParseException e) {
			return null;
		}
	}
}
