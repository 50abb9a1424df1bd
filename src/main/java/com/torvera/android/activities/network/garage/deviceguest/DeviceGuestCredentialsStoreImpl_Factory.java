/*
 * Dagger factory that creates a new DeviceGuestCredentialsStoreImpl on every get, reading the
 * Context from its provider at that moment rather than when the factory is built.
 */
package com.torvera.android.activities.network.garage.deviceguest;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class DeviceGuestCredentialsStoreImpl_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public DeviceGuestCredentialsStoreImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new DeviceGuestCredentialsStoreImpl(this.contextProvider.get());
    }
}
