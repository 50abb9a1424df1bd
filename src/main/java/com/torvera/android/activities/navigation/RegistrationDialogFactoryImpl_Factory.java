/*
 * Dagger factory whose get returns a fresh RegistrationDialogFactoryImpl per call; InstanceHolder
 * keeps one factory, created when the holder class is first used.
 */
package com.torvera.android.activities.navigation;

import dagger.internal.Factory;

public final class RegistrationDialogFactoryImpl_Factory implements Factory {
    public static final class InstanceHolder {
        public static final RegistrationDialogFactoryImpl_Factory INSTANCE = new RegistrationDialogFactoryImpl_Factory();
    }

    @Override
    public Object get() {
        return new RegistrationDialogFactoryImpl();
    }
}
