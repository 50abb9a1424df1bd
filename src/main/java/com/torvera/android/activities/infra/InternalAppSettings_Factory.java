package com.torvera.android.activities.infra;

import android.content.Context;

import javax.inject.Provider;

import p1.b.b;

/**
 * Each get creates a new InternalAppSettings from the Context the provider supplies at that
 * moment.
 */
public final class InternalAppSettings_Factory implements b {
    public final Provider<Context> contextProvider;

    public InternalAppSettings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new InternalAppSettings(this.contextProvider.get());
    }
}
