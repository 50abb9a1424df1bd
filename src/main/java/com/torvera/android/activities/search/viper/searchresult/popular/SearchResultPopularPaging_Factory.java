/*
 * Keeps a provider of RecipesSearchDataSource that SearchResultPopularPaging_Factory_Impl calls
 * once per create, so each new SearchResultPopularPaging gets its source from it.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

import com.torvera.android.activities.datasource.recipessearch.RecipesSearchDataSource;

import javax.inject.Provider;

public final class SearchResultPopularPaging_Factory {
    public final Provider<RecipesSearchDataSource> recipesSearchDataSourceProvider;

    public SearchResultPopularPaging_Factory(Provider<RecipesSearchDataSource> provider) {
        this.recipesSearchDataSourceProvider = provider;
    }
}
