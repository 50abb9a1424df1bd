/*
 * Dagger factory that builds a PantryTsukurepoDetailsDataSource from the PantryApiClient supplied
 * by its provider.
 */
package com.torvera.android.activities.datasource.tsukurepodetails;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryTsukurepoDetailsDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryTsukurepoDetailsDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // Every call resolves the client from the provider and returns a newly constructed data
        // source that wraps it.
        return new PantryTsukurepoDetailsDataSource(this.apiClientProvider.get());
    }
}
