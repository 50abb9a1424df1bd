/*
 * Builds a PantryPushNotificationTokensDataSource for Dagger from two injected providers, one for
 * the API client and one for the app version. Nothing is cached here, so each get call asks both
 * providers again and constructs a new data source.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens;

import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryPushNotificationTokensDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;
    public final Provider<AppVersion> appVersionProvider;

    public PantryPushNotificationTokensDataSource_Factory(Provider<PantryApiClient> provider, Provider<AppVersion> provider2) {
        this.apiClientProvider = provider;
        this.appVersionProvider = provider2;
    }

    @Override
    public Object get() {
        // The arguments go in the data source constructor's order: the client first, then the
        // version.
        return new PantryPushNotificationTokensDataSource(this.apiClientProvider.get(), this.appVersionProvider.get());
    }
}
