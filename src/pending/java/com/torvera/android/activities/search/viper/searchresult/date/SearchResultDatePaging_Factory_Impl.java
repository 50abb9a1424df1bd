/*
 * Assisted factory for SearchResultDatePaging that combines a caller-supplied flag with the data
 * source held by the delegate factory.
 */
package com.torvera.android.activities.search.viper.searchresult.date;

public final class SearchResultDatePaging_Factory_Impl implements SearchResultDateContract$Paging.Factory {
    public final SearchResultDatePaging_Factory delegateFactory;

    public SearchResultDatePaging_Factory_Impl(SearchResultDatePaging_Factory searchResultDatePaging_Factory) {
        this.delegateFactory = searchResultDatePaging_Factory;
    }

    public SearchResultDateContract$Paging create(boolean flag) {
        // The data source is fetched from the delegate's provider on every call; only the flag
        // comes from the caller.
        return new SearchResultDatePaging(this.delegateFactory.recipesSearchDataSourceProvider.get(), flag);
    }
}
