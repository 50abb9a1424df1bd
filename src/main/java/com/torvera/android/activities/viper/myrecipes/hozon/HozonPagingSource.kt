/*
 * Loads saved recipes from the paging port one cursor page at a time for an optional search
 * keyword, reporting the total count once and dropping recipe IDs already emitted. Paging first
 * calls load with a null key, then with each endCursor returned as nextKey. The shared seenIdSet
 * lets each page depend on the pages this same source instance loaded before it. Failures are
 * logged and returned as LoadResult.Error rather than thrown.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import timber.log.Timber

class HozonPagingSource(
    private val paging: HozonContract.Paging,
    private val searchKeyword: String?,
    private val onTotalCountUpdate: (Int) -> Unit
) : PagingSource<String, HozonContract.MyfolderRecipe>() {

    // 重複したレシピIDを持つアイテムを除外するためのSet
    // このSetは1回のpaging操作内で全ページを通じて保持されます
    private val seenIdSet = mutableSetOf<RecipeId>()

    /**
     * Returning null makes any refresh load start with no cursor, like the first load.
     */
    override fun getRefreshKey(state: PagingState<String, HozonContract.MyfolderRecipe>): String? {
        return null
    }

    /**
     * prevKey is always null, so pages are only appended forward, never prepended.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, HozonContract.MyfolderRecipe> {
        // If page one returns IDs A,B and page two returns B,C,C, the second page emits only C.
        return suspendRunCatching {
            paging.fetchMyfolderRecipes(
                searchKeyword = searchKeyword,
                loadSize = params.loadSize,
                nextCursor = params.key
            )
        }.fold(
            onSuccess = { recipesWithCount ->
                if (params.key == null) onTotalCountUpdate(recipesWithCount.count)

                // 現在のレスポンス内での重複を除外
                val uniqueRecipes = recipesWithCount.myfolderRecipes
                    .distinctBy { it.recipeId }

                // 全ページ（これまでの読み込み）を通して重複を除外
                // 既にこのページネーションセッションで見たレシピIDは除外する
                val filteredRecipes = uniqueRecipes.filter { recipe ->
                    !seenIdSet.contains(recipe.recipeId)
                }

                // 処理したレシピIDをseenIdSetに追加して、後続のページ読み込みでも重複を防ぐ
                seenIdSet.addAll(filteredRecipes.map { it.recipeId })

                LoadResult.Page(
                    data = filteredRecipes,
                    prevKey = null,
                    nextKey = recipesWithCount.endCursor
                )
            },
            onFailure = { exception ->
                Timber.e(exception)
                LoadResult.Error(exception)
            }
        )
    }
}
