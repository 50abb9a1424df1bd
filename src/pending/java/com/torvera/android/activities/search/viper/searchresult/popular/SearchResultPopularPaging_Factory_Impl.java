/*
 * Implements the popular-result paging factory: each create takes a RecipesSearchDataSource from
 * the delegate's provider and wraps it, with the caller's ads flag, in a new
 * SearchResultPopularPaging.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

import com.torvera.android.activities.datasource.recipessearch.RecipesSearchDataSource;

public final class SearchResultPopularPaging_Factory_Impl implements SearchResultPopularContract.Paging.Factory {
    public final SearchResultPopularPaging_Factory delegateFactory;

    public SearchResultPopularPaging_Factory_Impl(SearchResultPopularPaging_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SearchResultPopularContract.Paging create(boolean isAdsEnabled) {
        // Fetching inside create gives each paging object the provider's current source.
        RecipesSearchDataSource source = this.delegateFactory.recipesSearchDataSourceProvider.get();
        return new SearchResultPopularPaging(source, isAdsEnabled);
    }
}
