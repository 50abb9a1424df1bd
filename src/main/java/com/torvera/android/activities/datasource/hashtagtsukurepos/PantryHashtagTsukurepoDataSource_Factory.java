/*
 * Builds a PantryHashtagTsukurepoDataSource on each get call, obtaining its PantryApiClient from
 * the injected provider at call time rather than when this Dagger factory is constructed.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryHashtagTsukurepoDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryHashtagTsukurepoDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        return new PantryHashtagTsukurepoDataSource(this.apiClientProvider.get());
    }
}
