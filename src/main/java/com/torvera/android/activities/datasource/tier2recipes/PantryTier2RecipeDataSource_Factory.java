/*
 * Dagger factory that builds a PantryTier2RecipeDataSource around the PantryApiClient supplied by
 * its provider.
 */
package com.torvera.android.activities.datasource.tier2recipes;

import com.torvera.android.activities.network.garage.PantryApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PantryTier2RecipeDataSource_Factory implements Factory {
    public final Provider<PantryApiClient> apiClientProvider;

    public PantryTier2RecipeDataSource_Factory(Provider<PantryApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider for a client and wraps it in a newly constructed data
        // source.
        return new PantryTier2RecipeDataSource(this.apiClientProvider.get());
    }
}
