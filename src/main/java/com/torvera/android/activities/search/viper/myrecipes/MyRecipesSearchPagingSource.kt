/*
 * Loads keyword search results over the user's recipes page by page for the Paging library,
 * starting at page 1. Each page drops recipes whose ids were already returned by earlier loads of
 * this instance. Each successful load reports the total count through the callback.
 */
package com.torvera.android.activities.search.viper.myrecipes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId

class MyRecipesSearchPagingSource(
    val keyword: String,
    val paging: MyRecipesSearchContract.Paging,
    private val onGetRecipeCount: (Int) -> Unit,
) :
    PagingSource<Int, MyRecipesSearchContract.MyRecipeItem>() {

    // Recipe ids already delivered by earlier pages, used to drop duplicates
    private val seenIdSet = mutableSetOf<RecipeId>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyRecipesSearchContract.MyRecipeItem> {
        // A null key means the first load, so numbering starts at 1.
        val currentPage = params.key ?: 1
        suspendRunCatching { paging.searchMyRecipes(keyword, currentPage, params.loadSize) }.fold(
            { myRecipeCount ->
                val myRecipeItems =
                    myRecipeCount.myRecipeItems.filterNot { seenIdSet.contains(it.recipe.id) }
                // The set lives as long as this source, so ids stay excluded in all later loads.
                seenIdSet.addAll(myRecipeItems.map { it.recipe.id })
                onGetRecipeCount(myRecipeCount.totalCount)
                // Paging stops when no new items remain after filtering; for example, page 3 with
                // only seen ids gives a null nextKey.
                return LoadResult.Page(
                    data = myRecipeItems,
                    prevKey = null,
                    nextKey = if (myRecipeItems.isNotEmpty()) currentPage + 1 else null
                )
            },
            {
                // Any failure from searchMyRecipes is returned as a load error instead of being
                // thrown.
                return LoadResult.Error(it)
            }
        )
    }

    /**
     * Pages never set prevKey, so this uses nextKey minus one: a closest page loaded with key 4
     * has nextKey 5 and refreshes at 4; a last page with a null nextKey gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, MyRecipesSearchContract.MyRecipeItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
