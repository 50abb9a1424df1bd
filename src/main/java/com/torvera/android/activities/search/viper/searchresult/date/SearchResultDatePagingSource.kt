/*
 * Adapts the date-ordered search paging to the Jetpack Paging library. Each load turns its key
 * into a data store request, suspends on the Rx Single and builds the key for the next page. The
 * key carries the server page token plus the count of recipes loaded so far, so ranks continue
 * across pages. Pages are only appended, and totalCount is set only from the first page.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import kotlinx.coroutines.rx2.await

class SearchResultDatePagingSource(
    private val searchParam: SearchResultContract.RecipeSearchParameter,
    private val paging: SearchResultDateContract.Paging
) : PagingSource<SearchResultDatePagingSource.DataStorePageKey, SearchResultContract.SearchResultItem>() {

    /**
     * pageToken is the server's token for the next page, and lastRecipeRank is the number of
     * recipes before that page.
     */
    data class DataStorePageKey(
        val pageToken: String?,
        val lastRecipeRank: Int
    )

    val totalCount = MutableLiveData<Int>()

    override suspend fun load(params: LoadParams<DataStorePageKey>): LoadResult<DataStorePageKey, SearchResultContract.SearchResultItem> {
        val pageKey = params.key?.pageToken
        /**
         * A null key means the first page, so ranks start from 0.
         */
        val lastRecipeRank = params.key?.lastRecipeRank ?: 0

        val result = try {
            // Search logging is requested only on the first page; later pages always pass false.
            paging.load(
                HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging(
                    searchParam.recipeSearchParams,
                    HashtagRecipesSearchDataStore.OrderType.DATE,
                    searchParam.perPage,
                    pageKey,
                    searchParam.withSearchLogging.takeIf { pageKey == null } ?: false
                ), lastRecipeRank
            ).await()
        } catch (e: Exception) {
            // Load failures are returned as an error result rather than thrown, so Paging can
            // report them.
            return LoadResult.Error(e)
        }

        val nextKey = result.nextPageToken.let {
            // Only recipe items are counted, not ads or cards. For example, a previous rank of 20
            // and a page of 10 recipes plus 2 ads gives 30.
            val nextLastRecipeRank = result.itemList.count { item ->
                item is SearchResultContract.RecipeWithHashtag
            } + lastRecipeRank
            // A null or empty token yields no next key, which ends paging.
            it.takeIf { token -> !token.isNullOrEmpty() }?.let { token ->
                DataStorePageKey(token, nextLastRecipeRank)
            }
        }

        /**
         * Only the first page sets the total count, so appended pages leave it unchanged.
         */
        if (pageKey == null) totalCount.value = result.totalCount

        return LoadResult.Page(
            data = result.itemList,
            prevKey = null,
            nextKey = nextKey
        )
    }

    /**
     * Because prevKey is always null, earlier pages cannot be reloaded, so a refresh restarts from
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<DataStorePageKey, SearchResultContract.SearchResultItem>): DataStorePageKey? {
        return null
    }
}
