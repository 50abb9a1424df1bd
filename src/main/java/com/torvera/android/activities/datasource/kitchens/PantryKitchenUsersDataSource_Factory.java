/*
 * Dagger factory that produces PantryKitchenUsersDataSource instances backed by the injected
 * PantryApiClient.
 */
package com.torvera.android.activities.datasource.kitchens;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryKitchenUsersDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryKitchenUsersDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        // The client is taken from the provider at call time, so whether instances share one
        // client depends on that provider.
        return new PantryKitchenUsersDataSource(this.apiClientProvider.get());
    }
}
