/*
 * Dagger factory for TorveraPushRouting that needs no dependencies; InstanceHolder keeps one
 * factory, created when that holder class is first used.
 */
package com.torvera.android.activities.navigation;

import dagger.internal.Factory;

public final class TorveraPushRouting_Factory implements Factory {

    public static final class InstanceHolder {
        public static final TorveraPushRouting_Factory INSTANCE = new TorveraPushRouting_Factory();
    }

    @Override
    public Object get() {
        // Each call returns a new TorveraPushRouting.
        return new TorveraPushRouting();
    }
}
