package com.norvivel.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Null-safe string helpers.
 */
public class StrUtil {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * True for null, "" or whitespace only.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/**
	 * True when both are null or both hold the same text.
	 */
	public static boolean equals(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	/**
	 * True when str contains searchStr; false if either is null.
	 */
	public static boolean contains(String str, String searchStr) {
		if (str == null || searchStr == null) {
			return false;
		}
		return str.indexOf(searchStr) >= 0;
	}

	/**
	 * Concatenates the arguments; a null argument is appended as "null".
	 */
	public static String str(String... strs) {
		StringBuilder sb = new StringBuilder();
		for (String s : strs) {
			sb.append(s);
		}
		return sb.toString();
	}

	/**
	 * Joins the elements with separator between them; a null element is joined as "".
	 */
	public static String join(String[] array, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			if (array[i] != null) {
				sb.append(array[i]);
			}
		}
		return sb.toString();
	}

	public static String join(List<String> list, String separator) {
		return join(list.toArray(new String[list.size()]), separator);
	}

	/**
	 * Splits str at any of the characters in separatorChars. Adjacent separators count as one, so
	 * no empty parts are returned: "a==b" split on "=" gives {"a", "b"}.
	 */
	public static String[] split(String str, String separatorChars) {
		List<String> parts = spliteByToken(str, separatorChars);
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * Same split as split(String, String), as a list.
	 */
	public static List<String> spliteByToken(String str, String token) {
		List<String> parts = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(str, token);
		while (st.hasMoreTokens()) {
			parts.add(st.nextToken());
		}
		return parts;
	}

	/**
	 * Form value from a URL query: null and the text "null" (what str makes of a null argument)
	 * become "", anything else is trimmed.
	 */
	public static String sfx(String str) {
		if (str == null || str.equals("null")) {
			return "";
		}
		return str.trim();
	}

	/**
	 * Removes every occurrence of remove from str.
	 */
	public static String remove(String str, String remove) {
		if (isEmpty(str) || isEmpty(remove)) {
			return str;
		}
		return str.replace(remove, "");
	}

	/**
	 * Removes remove from the end of str if str ends with it.
	 */
	public static String removeEnd(String str, String remove) {
		if (isEmpty(str) || isEmpty(remove)) {
			return str;
		}
		if (str.endsWith(remove)) {
			return str.substring(0, str.length() - remove.length());
		}
		return str;
	}

	/**
	 * Text after the last separator, e.g. "19:30" from "2015-06-01 19:30" with " ". Gives "" when
	 * the separator is missing or ends the string; null or "" str is returned as is.
	 */
	public static String substringAfterLast(String str, String separator) {
		if (isEmpty(str)) {
			return str;
		}
		if (isEmpty(separator)) {
			return "";
		}
		int pos = str.lastIndexOf(separator);
		if (pos == -1 || pos == str.length() - separator.length()) {
			return "";
		}
		return str.substring(pos + separator.length());
	}
}
