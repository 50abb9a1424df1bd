/*
 * Dagger factory that builds a FeederUsersStatusDataSource from the PantryApiClient supplied by
 * its provider.
 */
package com.torvera.android.activities.datasource.usersstatus;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeederUsersStatusDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public FeederUsersStatusDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // The provider is asked for a client on each call, and a new data source is constructed
        // around that client.
        return new FeederUsersStatusDataSource(this.apiClientProvider.get());
    }
}
