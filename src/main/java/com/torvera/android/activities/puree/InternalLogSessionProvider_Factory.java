/*
 * Dagger factory that builds a new InternalLogSessionProvider on every get() call, fetching the
 * AppSettings from its provider at that moment; get() returns it typed as Object.
 */
package com.torvera.android.activities.puree;

import com.torvera.android.activities.infra.AppSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InternalLogSessionProvider_Factory implements Factory {
    public final Provider<AppSettings> appSettingsProvider;

    public InternalLogSessionProvider_Factory(Provider<AppSettings> provider) {
        this.appSettingsProvider = provider;
    }

    public Object get() {
        return new InternalLogSessionProvider(this.appSettingsProvider.get());
    }
}
