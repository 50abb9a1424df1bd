/*
 * Dagger factory that creates a PantryUsersInitializeConfigDataSource from the PantryApiClient
 * handed out by its provider.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryUsersInitializeConfigDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryUsersInitializeConfigDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // The client is resolved on each get call, and a fresh data source instance wraps it every
        // time.
        return new PantryUsersInitializeConfigDataSource(this.apiClientProvider.get());
    }
}
