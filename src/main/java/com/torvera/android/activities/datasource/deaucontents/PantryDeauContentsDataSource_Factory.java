/*
 * Each get() call pulls a PantryApiClient from the provider and wraps it in a new
 * PantryDeauContentsDataSource, returned as Object since Factory is implemented without a type
 * argument.
 */
package com.torvera.android.activities.datasource.deaucontents;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryDeauContentsDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryDeauContentsDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        return new PantryDeauContentsDataSource(apiClientProvider.get());
    }
}
