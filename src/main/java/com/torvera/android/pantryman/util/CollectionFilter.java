package com.torvera.android.pantryman.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CollectionFilter {
    /**
     * A new list of the items that the matcher accepts, in their order.
     */
    public static <T> List<T> filter(List<T> items, Predicate<? super T> matcher) {
        List<T> filtered = new ArrayList<T>();
        for (T item : items) {
            if (matcher.test(item)) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
