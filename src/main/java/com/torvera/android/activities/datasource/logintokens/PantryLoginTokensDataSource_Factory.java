/*
 * Dagger factory that supplies a PantryLoginTokensDataSource built on the injected
 * PantryApiClient.
 */
package com.torvera.android.activities.datasource.logintokens;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryLoginTokensDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryLoginTokensDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        // Creates a fresh data source per call, querying the provider each time instead of reading
        // it once in the constructor.
        return new PantryLoginTokensDataSource(this.apiClientProvider.get());
    }
}
