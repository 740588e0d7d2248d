package com.norvivel.core.util;

import java.util.LinkedHashMap;

/**
 * Simple fluent API Maps class.
 * @see com.norvivel.core.util.Sets
 */
public class Maps {

    /**
     * <p>Creates an empty <tt>LinkedHashMap</tt>, which keeps insertion order.
     * @return A map.
     */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<K, V>();
    }

    /**
     * <p>Initial hash capacity that holds expectedSize entries without rehashing at the default
     * load factor of 0.75.
     *
     * @param expectedSize The number of entries.
     * @return The capacity.
     */
    public static int capacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize + expectedSize / 3;
    }
}
