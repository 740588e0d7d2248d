package com.norvivel.core.util;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

	/**
	 * True for null or an empty collection.
	 */
	public static boolean isEmpty(Collection<?> coll) {
		return coll == null || coll.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> coll) {
		return !isEmpty(coll);
	}

	/**
	 * Index of the first element equal to str, or -1 when there is none.
	 */
	public static int getPosition(List<String> list, String str) {
		return list.indexOf(str);
	}
}
