/*
 * Wraps the PantryApiClient from its provider in a new FeederConnectionDataSource on every get()
 * call, returning it as Object because the Factory interface is used raw.
 */
package com.torvera.android.activities.datasource.connection;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeederConnectionDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public FeederConnectionDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        return new FeederConnectionDataSource(apiClientProvider.get());
    }
}
