/*
 * Supplies Dagger with a PantryRecipesTsukureposDataSource built from the injected API client
 * provider. Each get call reads the provider again and constructs a new data source, and nothing
 * is cached in this class.
 */
package com.torvera.android.activities.datasource.recipestsukurepos;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryRecipesTsukureposDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryRecipesTsukureposDataSource_Factory(Provider<PantryApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        return new PantryRecipesTsukureposDataSource(this.apiClientProvider.get());
    }
}
