/*
 * Builds SearchResultPopularViewModel instances from the search parameter and ads flag given at
 * call time, plus a paging factory pulled from the delegate's provider.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;

public final class SearchResultPopularViewModel_Factory_Impl implements SearchResultPopularViewModel.Factory {
    public final SearchResultPopularViewModel_Factory delegateFactory;

    public SearchResultPopularViewModel_Factory_Impl(SearchResultPopularViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SearchResultPopularViewModel crete(SearchResultContract.RecipeSearchParameter parameter, boolean isAdsEnabled) {
        // The provider is queried on every crete call rather than once in the constructor, so each
        // view model gets whatever factory the provider returns at that moment.
        return new SearchResultPopularViewModel(parameter, isAdsEnabled, this.delegateFactory.pagingFactoryProvider.get());
    }
}
