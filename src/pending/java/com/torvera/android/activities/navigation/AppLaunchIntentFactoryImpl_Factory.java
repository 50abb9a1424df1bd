/*
 * Dagger factory that builds a new AppLaunchIntentFactoryImpl on every get, fetching
 * ServerSettings from the provider each time, so whether calls share settings depends on that
 * provider's scope.
 */
package com.torvera.android.activities.navigation;

import com.torvera.android.activities.settings.ServerSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppLaunchIntentFactoryImpl_Factory implements Factory {
    public final Provider<ServerSettings> serverSettingsProvider;

    public AppLaunchIntentFactoryImpl_Factory(Provider<ServerSettings> serverSettingsProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
    }

    @Override
    public Object get() {
        return new AppLaunchIntentFactoryImpl(this.serverSettingsProvider.get());
    }
}
