/*
 * Static helpers in which first and pickRandom run their null and empty check through isEmpty, and
 * findFirst and toArrayList check for null themselves. The aliases isNullOrEmpty and firstOrNull
 * only forward to isEmpty and first.
 */
package com.torvera.android.commons.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Null-tolerant helpers over collections: a null collection counts as empty, and picking from an
 * empty one gives null.
 */
public final class CollectionUtils {
    /**
     * A single shared Random serves every pickRandom call; java.util.Random may be shared across
     * threads.
     */
    private static final Random RANDOM = new Random();

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static <T> T first(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return first(list);
    }

    public static <T> T findFirst(Collection<T> collection, Predicate<? super T> predicate) {
        if (collection != null) {
            for (T item : collection) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <T> T pickRandom(List<T> list) {
        // nextInt(size) yields an index from 0 to size-1, so a list of 3 picks index 0, 1 or 2.
        // The isEmpty check comes first because nextInt(0) throws.
        return isEmpty(list) ? null : list.get(RANDOM.nextInt(list.size()));
    }

    public static <T> ArrayList<T> toArrayList(Collection<T> collection) {
        // Always returns a new list, so adding to it or removing from it does not touch the source
        // collection; the elements themselves are shared.
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }
}
