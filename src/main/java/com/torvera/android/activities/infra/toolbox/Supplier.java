/*
 * Declares a no-argument factory that returns one value of type T.
 */
package com.torvera.android.activities.infra.toolbox;

public interface Supplier<T> {
    T get();
}
