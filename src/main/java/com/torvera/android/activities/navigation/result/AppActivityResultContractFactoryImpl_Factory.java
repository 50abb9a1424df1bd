/*
 * Dagger factory with no dependencies that returns a new AppActivityResultContractFactoryImpl on
 * each get; InstanceHolder keeps one shared factory, made on first use of the holder.
 */
package com.torvera.android.activities.navigation.result;

import dagger.internal.Factory;

public final class AppActivityResultContractFactoryImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final AppActivityResultContractFactoryImpl_Factory INSTANCE = new AppActivityResultContractFactoryImpl_Factory();
    }

    @Override
    public Object get() {
        return new AppActivityResultContractFactoryImpl();
    }
}
