/*
 * Adapts the Rx paging component to a Paging library source that only pages forward. Each key
 * carries the server's page token and the rank of the last recipe already loaded, so numbering
 * continues across pages. A null key marks the first page: it requests search logging when the
 * parameter allows it, and it publishes the total count.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import kotlinx.coroutines.rx2.await

class SearchResultPopularPagingSource(
    private val searchParam: SearchResultContract.RecipeSearchParameter,
    private val paging: SearchResultPopularContract.Paging
) : PagingSource<SearchResultPopularPagingSource.DataStorePageKey, SearchResultContract.SearchResultItem>() {
    /**
     * Set only while the first page loads, so observers get the total hit count once per source.
     */
    val totalCount = MutableLiveData<Int>()

    override suspend fun load(params: LoadParams<DataStorePageKey>): LoadResult<DataStorePageKey, SearchResultContract.SearchResultItem> {
        val page = params.key?.pageToken
        // With no key the first page starts counting ranks from 0.
        val recipeRank = params.key?.lastRecipeRank ?: 0
        val result = try {
            paging.load(
                HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging(
                    searchParam.recipeSearchParams,
                    HashtagRecipesSearchDataStore.OrderType.POPULARITY,
                    searchParam.perPage,
                    page,
                    page == null && searchParam.withSearchLogging
                ),
                recipeRank
            ).await()
        } catch (e: Exception) {
            // Any failure of the fetch or of the translation becomes LoadResult.Error, so the
            // paging library can report it or retry instead of crashing.
            return LoadResult.Error(e)
        }

        // A null or empty token ends paging. Only RecipeWithHashtag items advance the rank, not
        // cards or ads: from rank 20, a page with 10 recipes, 2 cards and 1 ad gives 30.
        val nextKey = result.nextPageToken
            .takeUnless(String?::isNullOrEmpty)
            ?.let { nextToken ->
                DataStorePageKey(
                    pageToken = nextToken,
                    lastRecipeRank = recipeRank + result.itemList.count { it is SearchResultContract.RecipeWithHashtag }
                )
            }
        // The total count is only published for the first page.
        if (page == null) {
            totalCount.value = result.totalCount
        }

        return LoadResult.Page(
            data = result.itemList,
            prevKey = null, // Only paging forward.
            nextKey = nextKey
        )
    }

    override fun getRefreshKey(state: PagingState<DataStorePageKey, SearchResultContract.SearchResultItem>): DataStorePageKey? {
        // prevKey is always null here, so earlier pages cannot be reloaded and a refresh restarts
        // from the first page.
        return null
    }

    /**
     * pageToken is nullable, but every key that load creates carries a non-empty token.
     */
    data class DataStorePageKey(val pageToken: String?, val lastRecipeRank: Int)
}
