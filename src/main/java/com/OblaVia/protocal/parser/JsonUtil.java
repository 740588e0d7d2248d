/*
 * Static helpers that read values from an org.json JSONObject without throwing. Each checks
 * has(key), then reads inside a try block that swallows any exception. A missing key or a failed
 * conversion therefore leaves the default, or leaves the target container as it was at the
 * failure.
 */
package com.OblaVia.protocal.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

	public static String getString(JSONObject json, String key) {
		// Gives null when the key is absent or cannot be read, so callers must handle null.
		return getStringOrDefault(json, key, null);
	}

	public static String getStringOrDefault(JSONObject json, String key,
			String defaultValue) {
		String value = defaultValue;
		if (json.has(key)) {
			try {
				value = json.getString(key);
			} catch (Exception e) {
			}
		}
		return value;
	}

	public static int getIntOrDefault(JSONObject json, String key,
			int defaultValue) {
		int value = defaultValue;
		if (json.has(key)) {
			try {
				value = json.getInt(key);
			} catch (Exception e) {
			}
		}
		return value;
	}

	public static long getLongOrDefault(JSONObject json, String key,
			long defaultValue) {
		long value = defaultValue;
		if (json.has(key)) {
			try {
				value = json.getLong(key);
			} catch (Exception e) {
			}
		}
		return value;
	}

	public static float getFloatOrDefault(JSONObject json, String key,
			float defaultValue) {
		float value = defaultValue;
		if (json.has(key)) {
			try {
				// Reads the value as text, then parses it, so "2.5" gives 2.5f; non-numeric text
				// keeps defaultValue.
				value = Float.parseFloat(json.getString(key));
			} catch (Exception e) {
			}
		}
		return value;
	}

	public static void fillStringArray(JSONObject json, String[] array,
			String key) {
		if (json.has(key)) {
			try {
				JSONArray jaValue = json.getJSONArray(key);
				// Copies only when the JSON array length equals the array length; otherwise the
				// array keeps its old contents. A failure partway leaves the earlier slots already
				// overwritten.
				if (jaValue != null && array.length == jaValue.length()) {
					for (int i = 0; i < jaValue.length(); i++) {
						array[i] = jaValue.getString(i);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * List form of fillStringArray; a list has no fixed length, so it is filled as by
	 * fillStringList.
	 */
	public static void fillStringArray(JSONObject json, List<String> list,
			String key) {
		fillStringList(json, list, key);
	}

	/**
	 * Array form of fillStringList; an array cannot grow, so it is filled as by fillStringArray.
	 */
	public static void fillStringList(JSONObject json, String[] array,
			String key) {
		fillStringArray(json, array, key);
	}

	public static void fillStringList(JSONObject json, List<String> list,
			String key) {
		if (json.has(key)) {
			try {
				JSONArray jaValue = json.getJSONArray(key);
				if (jaValue != null) {
					if (list == null) {
						list = new ArrayList<String>(2);
					} else {
						// Clearing comes first, so a failure partway leaves the list holding only
						// the elements read so far.
						list.clear();
					}
					for (int i = 0; i < jaValue.length(); i++) {
						list.add(jaValue.getString(i));
					}
				}
			} catch (Exception e) {
			}
		}
	}

	public static List<String> getStringList(JSONObject json, String key) {
		// Always returns a new non-null list. It is empty when the key is missing or not an array,
		// and partly filled if an element fails to read.
		List<String> list = new ArrayList<String>(2);
		if (json.has(key)) {
			try {
				JSONArray jaValue = json.getJSONArray(key);
				if (jaValue != null) {
					for (int i = 0; i < jaValue.length(); i++) {
						list.add(jaValue.getString(i));
					}
				}
			} catch (Exception e) {
			}
		}
		return list;
	}
}
