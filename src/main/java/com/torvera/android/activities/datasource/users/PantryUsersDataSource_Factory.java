/*
 * Dagger factory that produces a PantryUsersDataSource from the PantryApiClient supplied by its
 * provider.
 */
package com.torvera.android.activities.datasource.users;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryUsersDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryUsersDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // The client is taken from the provider on each call, and a new data source wraps it.
        return new PantryUsersDataSource(this.apiClientProvider.get());
    }
}
