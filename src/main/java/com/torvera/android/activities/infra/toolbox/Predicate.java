package com.torvera.android.activities.infra.toolbox;

/**
 * An interface with no methods; filter casts instances to Tester to test them.
 */
public interface Predicate<E> {
}
