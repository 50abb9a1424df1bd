/*
 * Creates a PantryAlbumsDataSourceImpl around the PantryApiClient supplied by the provider on
 * every get() call, returned as Object because Factory is used without a type argument.
 */
package com.torvera.android.activities.datasource.albums;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryAlbumsDataSourceImpl_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryAlbumsDataSourceImpl_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        return new PantryAlbumsDataSourceImpl(apiClientProvider.get());
    }
}
