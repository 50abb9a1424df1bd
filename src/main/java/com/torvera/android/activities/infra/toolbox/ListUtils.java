/*
 * Static helpers that read a list without modifying it, returning either a new list or a single
 * element. filter and getFirst test elements with a Predicate, and last relies on isEmpty's null
 * check.
 */
package com.torvera.android.activities.infra.toolbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListUtils {

    public static <E> List<E> filter(List<E> originalList, Predicate<E> predicate) {
        // Sized to the input so it never resizes, even when every element passes; the input order
        // is kept.
        List<E> result = new ArrayList<>(originalList.size());
        Iterator<E> it = originalList.iterator();
        while (it.hasNext()) {
            E value = it.next();
            if (predicate.test(value)) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Returns the first passing element, or null when none passes.
     */
    public static <E> E getFirst(List<E> originalList, Predicate<E> predicate) {
        for (E value : originalList) {
            if (predicate.test(value)) {
                return value;
            }
        }
        return null;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * The last element, or null for a null or empty list.
     */
    public static <E> E last(List<E> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }

    public static <E> List<E> limit(List<E> originalList, int limit) {
        // Caps the count at the list size: a limit of 10 on 3 elements copies 3, and a limit of 0
        // gives an empty list. A negative limit makes the ArrayList constructor throw
        // IllegalArgumentException.
        int safeLimit = Math.min(originalList.size(), limit);
        List<E> result = new ArrayList<>(safeLimit);
        for (int i = 0; i < safeLimit; i++) {
            result.add(originalList.get(i));
        }
        return result;
    }
}
