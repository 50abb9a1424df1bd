/*
 * Dagger factory that builds a PantryUserSentTsukureposDataSource from the PantryApiClient
 * supplied by its provider.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryUserSentTsukureposDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryUserSentTsukureposDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // Every call fetches a client from the provider and returns a newly constructed data
        // source around it.
        return new PantryUserSentTsukureposDataSource(this.apiClientProvider.get());
    }
}
