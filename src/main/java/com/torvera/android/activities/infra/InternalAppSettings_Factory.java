/*
 * Creates a new InternalAppSettings on each get, passing the Context the provider returns at that
 * moment; the Provider itself is stored, not a Context.
 */
package com.torvera.android.activities.infra;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class InternalAppSettings_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public InternalAppSettings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new InternalAppSettings(this.contextProvider.get());
    }
}
