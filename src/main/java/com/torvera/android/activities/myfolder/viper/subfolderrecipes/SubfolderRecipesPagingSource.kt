/*
 * Supplies pages of recipes from one subfolder to the Paging library, and runs a keyword search
 * instead of a plain fetch when a non-blank keyword is given. Pages are numbered from 1 and only
 * load forward. Each page drops recipes this same source instance has already returned. Every
 * successful load reports the server's total count through onGetRecipeCount.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesContract.MyfolderRecipe

class SubfolderRecipesPagingSource(
    private val subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
    private val keyword: String?,
    private val paging: SubfolderRecipesContract.Paging,
    private val onGetRecipeCount: (Int) -> Unit,
) : PagingSource<Int, MyfolderRecipe>() {
    /**
     * Holds the ids from every load of this instance; it is only cleared when Paging builds a new
     * source, so duplicates are filtered out only within one source's lifetime.
     */
    private val seenIdSet: MutableSet<MyfolderRecipeId> = mutableSetOf()

    override fun getRefreshKey(state: PagingState<Int, MyfolderRecipe>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null here, so the key comes from nextKey, e.g. an anchor page with
            // nextKey 4 refreshes from page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyfolderRecipe> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return suspendRunCatching {
            // Null, empty and whitespace-only keywords all take the plain fetch path.
            if (keyword.isNullOrBlank()) {
                paging.fetchMyfolderRecipes(
                    subfolderId = subfolderId,
                    page = page,
                    size = params.loadSize
                )
            } else {
                paging.searchMyfolderRecipes(
                    keyword = keyword,
                    page = page,
                    size = params.loadSize,
                    subfolderId = subfolderId
                )
            }

        }.fold({ subfolderRecipes ->
            val myfolderRecipes = subfolderRecipes.myfolderRecipes.filter { item ->
                !seenIdSet.contains(item.id)
            }
            seenIdSet.addAll(myfolderRecipes.map { it.id })
            // The count is the server's total, not the size of the filtered page.
            onGetRecipeCount(subfolderRecipes.totalCount)
            // nextKey is based on the unfiltered list, so a page whose items were all duplicates
            // still advances; only an empty server response ends paging.
            LoadResult.Page(
                data = myfolderRecipes,
                prevKey = null,
                nextKey = if (subfolderRecipes.myfolderRecipes.isNotEmpty()) page + 1 else null
            )
        }, { error ->
            LoadResult.Error(error)
        })
    }
}
