package com.norvivel.core.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * 简单的流程API的Sets类。
 * @see com.norvivel.core.util.Maps
 */
public class Sets {

    /**
     * <p>新建一个空的<tt>LinkedHashSet</tt>.
     * @return A set.
     */
    public static <E> LinkedHashSet<E> newLinkedHashSet() {
        // Keeps insertion order.
        return new LinkedHashSet<E>();
    }

    /**
     * <p>从给定的元素中创建一个<tt>HashSet</tt>.
     * 
     * @param elements 放入set中的元素.
     * @return A set with the given elements.
     */
    public static <E> HashSet<E> newHashSet(E... elements) {
        // Capacity comes from Maps.capacity for the element count. A null varargs array throws on
        // elements.length.
        HashSet<E> answer = newHashSetWithExpectedSize(elements.length);
        Collections.addAll(answer, elements);
        return answer;        	
    }

    /**
     * <p>使用一个初始容量去创建一个<tt>HashSet</tt>.</p>
     * 
     * @param expectedSize The size of the set.
     * @return A new and empty set with an initial capacity of expectedSize.
     */
    public static <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
        return new HashSet<E>(Maps.capacity(expectedSize));       	
    }
}
