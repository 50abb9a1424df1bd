/*
 * Serves recent recipes to the Paging library one page at a time, asking the contract's Paging for
 * each page by page number and load size. Page numbers start at 1, and getRefreshKey lets a
 * refresh restart near the item the user was viewing.
 */
package com.torvera.android.activities.fragments.recentrecipe

import androidx.paging.PagingSource
import androidx.paging.PagingState

class RecentRecipePagingSource(
    private val paging: RecentRecipeContract.Paging,
) : PagingSource<Int, RecentRecipeContract.Recipe>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentRecipeContract.Recipe> {
        val position = params.key ?: 1
        return try {
            val response = paging.fetchRecipes(
                position,
                params.loadSize
            )
            // Only an empty response ends the list, so one extra empty fetch happens after the
            // last full page.
            val nextKey = if (response.isNotEmpty()) position + 1 else null
            LoadResult.Page(
                response,
                prevKey = if (position - 1 > 0) position - 1 else null,
                nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecentRecipeContract.Recipe>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
