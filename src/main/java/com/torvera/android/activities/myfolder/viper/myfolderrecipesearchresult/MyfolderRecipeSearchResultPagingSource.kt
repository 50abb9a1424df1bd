/*
 * Loads keyword search results one page at a time, with pages numbered from 1, and passes the
 * total count from each successful response to a callback. load asks Paging.search for the
 * requested page and turns the result into a page that only grows forward. Loading stops once an
 * empty page comes back. getRefreshKey picks the page nearest the scroll position when the list
 * reloads.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching

class MyfolderRecipeSearchResultPagingSource(
    private val searchingKeyword: String,
    private val paging: MyfolderRecipeSearchResultContract.Paging,
    private val onGetRecipeCount: (Int) -> Unit,
) : PagingSource<Int, MyfolderRecipeSearchResultContract.MyfolderRecipe>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyfolderRecipeSearchResultContract.MyfolderRecipe> {
        // A null key means there is no prior position, as on the first load, so the search starts
        // at page 1.
        val key = params.key ?: 1
        // Any exception thrown by search becomes a LoadResult.Error, so the failure shows up as an
        // error state.
        return suspendRunCatching {
            paging.search(searchingKeyword, key)
        }.fold(
            onSuccess = {
                onGetRecipeCount(it.count)
                LoadResult.Page(
                    data = it.myfolderRecipes,
                    prevKey = null,
                    nextKey = if (it.myfolderRecipes.isNotEmpty()) key + 1 else null
                )
            },
            onFailure = { LoadResult.Error(it) }
        )
    }

    /**
     * Since prevKey is always null here, the nextKey branch decides the key. For example, an
     * anchor page with nextKey 3 gives refresh key 2, which is the page itself.
     */
    override fun getRefreshKey(state: PagingState<Int, MyfolderRecipeSearchResultContract.MyfolderRecipe>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.let { prevKey ->
                    prevKey + 1
                } ?: anchorPage.nextKey?.let { nextKey ->
                    nextKey - 1
                }
            }
        }
    }
}
