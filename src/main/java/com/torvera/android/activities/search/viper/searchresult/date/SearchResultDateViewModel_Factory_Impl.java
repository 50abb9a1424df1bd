package com.torvera.android.activities.search.viper.searchresult.date;

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;

public final class SearchResultDateViewModel_Factory_Impl implements SearchResultDateViewModel.Factory {
    public final SearchResultDateViewModel_Factory delegateFactory;

    public SearchResultDateViewModel_Factory_Impl(SearchResultDateViewModel_Factory searchResultDateViewModel_Factory) {
        this.delegateFactory = searchResultDateViewModel_Factory;
    }

    public SearchResultDateViewModel create(SearchResultContract.RecipeSearchParameter recipeSearchParameter, boolean flag) {
        // The search parameter and flag come from the caller. Only the paging factory
        // comes from the provider. The argument order must match SearchResultDateViewModel's
        // constructor.
        return new SearchResultDateViewModel(recipeSearchParameter, flag, this.delegateFactory.pagingFactoryProvider.get());
    }
}
