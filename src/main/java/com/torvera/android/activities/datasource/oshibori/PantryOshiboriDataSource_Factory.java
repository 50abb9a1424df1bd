/*
 * Dagger factory that builds a PantryOshiboriDataSource on top of the injected PantryApiClient.
 */
package com.torvera.android.activities.datasource.oshibori;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryOshiboriDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryOshiboriDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        // Each call resolves the client provider and returns a new, uncached data source.
        return new PantryOshiboriDataSource(this.apiClientProvider.get());
    }
}
