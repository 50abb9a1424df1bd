/*
 * Dagger factory with no dependencies that returns a new BottomTabRootFragmentFactoryImpl on each
 * get; InstanceHolder keeps one shared factory, made on first use of the holder.
 */
package com.torvera.android.activities.navigation.factory;

import dagger.internal.Factory;

public final class BottomTabRootFragmentFactoryImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final BottomTabRootFragmentFactoryImpl_Factory INSTANCE = new BottomTabRootFragmentFactoryImpl_Factory();
    }

    @Override
    public Object get() {
        return new BottomTabRootFragmentFactoryImpl();
    }
}
