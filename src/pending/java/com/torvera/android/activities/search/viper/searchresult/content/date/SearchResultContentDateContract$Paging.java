/*
 * Loads search results page by page. A Factory makes a Paging from one boolean, and load turns
 * hashtag-search parameters plus a page number into a t_2 of SearchResult.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore;
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;

import ri.t_2;

public interface SearchResultContentDateContract$Paging {

    interface Factory {
        /**
         * The boolean is the only input when a Paging is created.
         */
        SearchResultContentDateContract$Paging create(boolean flag);
    }

    t_2<SearchResultContract.SearchResult> load(HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging params, int page);
}
