/*
 * Dagger factory that builds a PantryInAppNotificationDataSource around the injected
 * PantryApiClient.
 */
package com.torvera.android.activities.datasource.inappnotification;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryInAppNotificationDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryInAppNotificationDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        // Each call fetches the client from its provider and wraps it in a new data source,
        // because the factory itself keeps no instance.
        return new PantryInAppNotificationDataSource(this.apiClientProvider.get());
    }
}
