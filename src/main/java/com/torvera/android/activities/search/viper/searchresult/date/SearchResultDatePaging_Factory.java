/*
 * Holds only the RecipesSearchDataSource provider and builds nothing itself;
 * SearchResultDatePaging_Factory_Impl reads the field directly when it creates a paging object.
 */
package com.torvera.android.activities.search.viper.searchresult.date;

import com.torvera.android.activities.datasource.recipessearch.RecipesSearchDataSource;

import javax.inject.Provider;

public final class SearchResultDatePaging_Factory {
    public final Provider<RecipesSearchDataSource> recipesSearchDataSourceProvider;

    public SearchResultDatePaging_Factory(Provider<RecipesSearchDataSource> provider) {
        this.recipesSearchDataSourceProvider = provider;
    }
}
