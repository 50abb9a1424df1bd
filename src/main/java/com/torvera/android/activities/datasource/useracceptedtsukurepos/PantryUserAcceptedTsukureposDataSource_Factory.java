/*
 * Dagger factory that builds a PantryUserAcceptedTsukureposDataSource from the PantryApiClient
 * handed out by its provider.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryUserAcceptedTsukureposDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryUserAcceptedTsukureposDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // Every get call resolves the client from the provider and returns a new data source
        // wrapping it.
        return new PantryUserAcceptedTsukureposDataSource(this.apiClientProvider.get());
    }
}
