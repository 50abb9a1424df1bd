package com.torvera.android.activities.infra.toolbox;

/**
 * Tests one element; ListUtils.filter keeps the elements that pass.
 */
public interface Predicate<E> {
    boolean test(E value);
}
