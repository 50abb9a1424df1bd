/*
 * Adapts the paging contract to a key-based page source for date-ordered recipe search. Each load
 * builds request parameters from the fixed search parameter and the current page key, then runs
 * the paging load. It returns the items with a key that carries the next-page token and the
 * running count of recipes seen so far. The total count is published only when the first page
 * loads.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date.paging

import ag.s0_2

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.content.date.SearchResultContentDateContract

import k1.c

import q4.e3_2
import q4.g3_2

import zk.r0_2

class SearchResultContentDatePagingSource(
    private val searchParam: SearchResultContract.RecipeSearchParameter,
    private val paging: SearchResultContentDateContract.Paging
) : e3_2<SearchResultContentDatePagingSource.DataStorePageKey, SearchResultContract.SearchResultItem>() {

    val totalCount: r0_2<Int?> = s0_2.d(null)
    val dishSuggestions: r0_2<SearchResultContract.DishSuggestions?> = s0_2.d(null)

    override fun getRefreshKey(state: g3_2<DataStorePageKey, SearchResultContract.SearchResultItem>): DataStorePageKey? {
        // No refresh key is returned when there is no anchor or no page is found at it.
        val anchorPosition = state.b ?: return null
        val anchorPage = state.a(anchorPosition.toInt()) ?: return null
        return anchorPage.b ?: anchorPage.c
    }

    override suspend fun load(params: e3_2.a_2<DataStorePageKey>): e3_2.b_2<DataStorePageKey, SearchResultContract.SearchResultItem> {
        val orderType = HashtagRecipesSearchDataStore.OrderType.DATE
        val pageToken = params.a()?.pageToken
        // A missing key means the first page, so ranks start after 0.
        val lastRecipeRank = params.a()?.lastRecipeRank ?: 0

        val result = try {
            paging.load(
                HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging(
                    searchParam.recipeSearchParams,
                    orderType,
                    searchParam.perPage,
                    pageToken,
                    // Search logging only applies to the first page
                    pageToken == null && searchParam.withSearchLogging
                ),
                lastRecipeRank
            ).c()
        } catch (e: Throwable) {
            fm.a_2.a.w(e)
            // Any failure is logged and returned as an error result instead of being thrown.
            return e3_2.b_2.a_2(e)
        }
        val searchResults = result.itemList
        val nextPageToken = result.nextPageToken
        // Only recipe items advance the rank, so inserted ads and cards don't shift the numbering:
        // 10 recipes after lastRecipeRank 20 give a next key rank of 30.
        val searchResultsNumber = searchResults.count { it is SearchResultContract.RecipeWithHashtag }

        // A null or empty token yields a null key, which ends appending.
        val key = if (!nextPageToken.isNullOrEmpty())
            DataStorePageKey(nextPageToken, lastRecipeRank + searchResultsNumber) else
            null

        if (pageToken == null) {
            totalCount.emit(result.totalCount)
        }
        // No previous key is given, so pages are only loaded forward.
        return e3_2.b_2.b_3(searchResults, null, key)
    }

    data class DataStorePageKey(val pageToken: String?, val lastRecipeRank: Int)
}
