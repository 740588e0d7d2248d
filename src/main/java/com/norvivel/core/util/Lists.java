package com.norvivel.core.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Simple fluent API Lists class.
 * @see com.norvivel.core.util.Sets
 */
public class Lists {

    /**
     * <p>Creates an <tt>ArrayList</tt> holding the given elements, or an empty one without arguments.
     *
     * @param elements the elements to put into the list.
     * @return A list with the given elements.
     */
    public static <E> ArrayList<E> newArrayList(E... elements) {
        ArrayList<E> list = new ArrayList<E>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }
}
