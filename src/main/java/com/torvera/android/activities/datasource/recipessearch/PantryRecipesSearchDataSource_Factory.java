/*
 * Supplies Dagger with a PantryRecipesSearchDataSource built from the injected API client
 * provider. Every get call fetches the client anew and constructs a fresh data source, with
 * nothing cached here.
 */
package com.torvera.android.activities.datasource.recipessearch;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryRecipesSearchDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryRecipesSearchDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        return new PantryRecipesSearchDataSource(this.apiClientProvider.get());
    }
}
