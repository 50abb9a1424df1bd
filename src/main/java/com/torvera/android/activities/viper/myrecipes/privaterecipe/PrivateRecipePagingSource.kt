package com.torvera.android.activities.viper.myrecipes.privaterecipe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.datastore.myrecipes.isUserNoKitchenError
import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

class PrivateRecipePagingSource(
    private val userId: UserId,
    private val searchQuery: String,
    private val paging: PrivateRecipeContract.Paging,
    private val onRecipeCountUpdate: (Int) -> Unit,
) : PagingSource<Int, PrivateRecipeContract.Recipe>() {
    override suspend fun load(
            params: LoadParams<Int>,
    ): LoadResult<Int, PrivateRecipeContract.Recipe> {
        // Pages are numbered from 1. A null key means the initial load.
        val page = params.key ?: 1
        return suspendRunCatching {
            paging.load(
                    MyRecipesDataStore.UserPublishedRecipesParam(
                            userId = userId.value,
                            keyword = searchQuery,
                            page = page,
                            type = MyRecipesDataStore.UserPublishedRecipesType.PRIVATE,
                    )
            )
        }.fold(
                {

                    // Set recipes count to UI
                    if (params.key == null) {
                        // This runs only when the key is null. A refresh from getRefreshKey passes
                        // a non-null key, so it does not report the count again.
                        onRecipeCountUpdate(it.totalCount)
                    }
                    // Paging stops at the first empty page. prevKey points to the page before, so
                    // earlier pages can be loaded again after a refresh.
                    LoadResult.Page(
                            data = it.itemList,
                            prevKey = if (page > 1) page - 1 else null,
                            nextKey = if (it.itemList.isNotEmpty()) page + 1 else null
                    )
                },
                {
                    // A user with no kitchen gets an empty list and paging ends, rather than an
                    // error.
                    if (it.isUserNoKitchenError()) {
                        LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null,
                        )
                    } else {
                        LoadResult.Error(it)
                    }
                },
        )
    }

    override fun getRefreshKey(state: PagingState<Int, PrivateRecipeContract.Recipe>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // This gives prevKey + 1, or nextKey - 1 on page 1. For example, the page loaded with key
        // 3 has prevKey 2, so it returns 3. If both keys are null, it returns null
        // and the refresh starts again from page 1.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}
