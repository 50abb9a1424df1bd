/*
 * Adapts RecipeContract.Paging to the Paging library as a forward-only source keyed by cursor, for
 * one user and one query. Each load asks the Paging implementation for the page at the requested
 * cursor.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

class RecipePagingSource(
    private val userId: UserId,
    private val searchQuery: String,
    private val paging: RecipeContract.Paging,
    private val onRecipeCountUpdate: (count: Int) -> Unit
) : PagingSource<String, RecipeContract.Recipe>() {
    /**
     * Returning null makes every refresh restart from the first page, which reports the count
     * again.
     */
    override fun getRefreshKey(state: PagingState<String, RecipeContract.Recipe>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RecipeContract.Recipe> {
        return suspendRunCatching {
            paging.load(
                userId = userId.value,
                searchQuery = searchQuery,
                cursor = params.key,
                pageSize = params.loadSize
            )
        }.fold(
            onSuccess = {
                if (params.key == null) {
                    // Only the first load, with a null key, reports the count, so appended pages
                    // never overwrite it. The page built below has no prevKey, and a null
                    // endCursor stops appending.
                    onRecipeCountUpdate(it.totalCount)
                }
                LoadResult.Page(
                    data = it.itemList,
                    prevKey = null,
                    nextKey = it.endCursor
                )
            },
            onFailure = {
                LoadResult.Error(it)
            }
        )
    }
}
