/*
 * Dagger-style factory that builds a new RepertoireListPaging on every get() call from the
 * PantryTier2RecipeDataSource its provider returns at that moment.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist;

import com.torvera.android.activities.datasource.tier2recipes.PantryTier2RecipeDataSource;

import javax.inject.Provider;

import p1.b.b;

public final class RepertoireListPaging_Factory implements b {
    public final Provider<PantryTier2RecipeDataSource> tier2RecipeDataSourceProvider;

    public RepertoireListPaging_Factory(Provider<PantryTier2RecipeDataSource> provider) {
        this.tier2RecipeDataSourceProvider = provider;
    }

    /**
     * Returned as Object, so callers must cast to RepertoireListPaging themselves.
     */
    public Object get() {
        return new RepertoireListPaging(this.tier2RecipeDataSourceProvider.get());
    }
}
