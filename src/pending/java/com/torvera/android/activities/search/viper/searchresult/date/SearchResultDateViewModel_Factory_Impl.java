package com.torvera.android.activities.search.viper.searchresult.date;

import com.torvera.android.activities.search.viper.searchresult.RecipeSearchParameter;
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract$SearchResultItem;

import n1.u.i;

public final class SearchResultDateViewModel_Factory_Impl implements SearchResultDateViewModel.Factory {
    public final SearchResultDateViewModel_Factory delegateFactory;

    public SearchResultDateViewModel_Factory_Impl(SearchResultDateViewModel_Factory searchResultDateViewModel_Factory) {
        this.delegateFactory = searchResultDateViewModel_Factory;
    }

    public SearchResultDateViewModel create(RecipeSearchParameter recipeSearchParameter, boolean flag, i.c<SearchResultContract$SearchResultItem> callback) {
        // The search parameter, flag and callback come from the caller. Only the paging factory
        // comes from the provider. The argument order must match SearchResultDateViewModel's
        // constructor.
        return new SearchResultDateViewModel(recipeSearchParameter, flag, this.delegateFactory.pagingFactoryProvider.get(), callback);
    }
}
