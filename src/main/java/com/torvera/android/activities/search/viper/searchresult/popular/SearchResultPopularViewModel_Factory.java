/*
 * Stores a provider of popular-result paging factories, which
 * SearchResultPopularViewModel_Factory_Impl calls for every view model it builds.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

import javax.inject.Provider;

public final class SearchResultPopularViewModel_Factory {
    public final Provider<SearchResultPopularContract.Paging.Factory> pagingFactoryProvider;

    public SearchResultPopularViewModel_Factory(Provider<SearchResultPopularContract.Paging.Factory> provider) {
        this.pagingFactoryProvider = provider;
    }
}
