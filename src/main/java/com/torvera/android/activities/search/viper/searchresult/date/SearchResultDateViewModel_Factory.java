/*
 * Holds only the provider of the date paging factory, which SearchResultDateViewModel_Factory_Impl
 * reads on each create call.
 */
package com.torvera.android.activities.search.viper.searchresult.date;

import javax.inject.Provider;

public final class SearchResultDateViewModel_Factory {
    public final Provider<SearchResultDateContract.Paging.Factory> pagingFactoryProvider;

    public SearchResultDateViewModel_Factory(Provider<SearchResultDateContract.Paging.Factory> provider) {
        this.pagingFactoryProvider = provider;
    }
}
