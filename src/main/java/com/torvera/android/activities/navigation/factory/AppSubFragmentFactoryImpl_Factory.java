/*
 * Dagger factory that builds a new AppSubFragmentFactoryImpl on every get; InstanceHolder keeps a
 * single factory, created on the holder class's first use.
 */
package com.torvera.android.activities.navigation.factory;

import dagger.internal.Factory;

public final class AppSubFragmentFactoryImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final AppSubFragmentFactoryImpl_Factory INSTANCE = new AppSubFragmentFactoryImpl_Factory();
    }

    @Override
    public Object get() {
        return new AppSubFragmentFactoryImpl();
    }
}
