/*
 * Feeds the Paging library one category's recipes page by page. It calls the contract's Paging for
 * each integer key, starting at 1, and stops when a page comes back empty.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderCategoryId

internal class MyfolderCategoriesAndRecipesPagingSource(
    private val myfolderCategoryId: MyfolderCategoryId,
    private val paging: MyfolderCategoriesAndRecipesContract.Paging,
) : PagingSource<Int, MyfolderCategoriesAndRecipesContract.MyfolderRecipe>() {

    override fun getRefreshKey(
        state: PagingState<Int, MyfolderCategoriesAndRecipesContract.MyfolderRecipe>
    ): Int? {
        // prevKey is always null here, so this falls back to the closest page's nextKey minus one.
        // For example, a page loaded with key 3 has nextKey 4 and yields 3. A final page has
        // nextKey null, so the refresh key is null and load restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, MyfolderCategoriesAndRecipesContract.MyfolderRecipe> {
        val page = params.key ?: 1
        // Exceptions become LoadResult.Error instead of propagating. A non-empty page always
        // points to page + 1, even when it is short.
        return suspendRunCatching { paging.searchMyfolderRecipes(myfolderCategoryId, page) }
            .fold(
                onSuccess = { myfolderRecipes ->
                    LoadResult.Page(
                        data = myfolderRecipes,
                        prevKey = null,
                        nextKey = if (myfolderRecipes.isNotEmpty()) page + 1 else null
                    )
                },
                onFailure = {
                    LoadResult.Error(it)
                }
            )
    }
}
