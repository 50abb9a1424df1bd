/*
 * Dagger factory whose get() builds a new TofuImage.Factory on every call, reading the
 * ServerSettings from its stored provider only at that moment rather than at construction.
 */
package com.torvera.android.activities.network.tofu;

import com.torvera.android.activities.settings.ServerSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class TofuImage_Factory_Factory implements Factory {
    public final Provider<ServerSettings> serverSettingsProvider;

    public TofuImage_Factory_Factory(Provider<ServerSettings> provider) {
        this.serverSettingsProvider = provider;
    }

    public Object get() {
        return new TofuImage.Factory(this.serverSettingsProvider.get());
    }
}
