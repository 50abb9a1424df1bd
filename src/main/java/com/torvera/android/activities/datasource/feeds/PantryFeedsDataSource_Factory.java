/*
 * Builds a PantryFeedsDataSource each time get is called, taking the PantryApiClient from the
 * injected provider at that call rather than when this Dagger factory is constructed.
 */
package com.torvera.android.activities.datasource.feeds;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryFeedsDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryFeedsDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is asked on every get, so whatever scoping the provider applies decides
        // whether data sources share one client.
        return new PantryFeedsDataSource(this.apiClientProvider.get());
    }
}
