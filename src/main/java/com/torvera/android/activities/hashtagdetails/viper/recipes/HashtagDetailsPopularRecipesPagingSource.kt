/*
 * Loads a hashtag's popular recipes forward only, passing each key to the Paging fetch as a token
 * and returning any failure as a logged load error.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import timber.log.Timber

internal class HashtagDetailsPopularRecipesPagingSource(
    private val hashtagId: Long,
    private val paging: HashtagDetailsPopularRecipesContract.Paging,
) : PagingSource<String, HashtagDetailsPopularRecipesContract.Content>() {

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, HashtagDetailsPopularRecipesContract.Content> {
        return try {
            // The first load has a null key, which is sent as an empty token.
            val recipes = paging.fetchHashtagDetailsPopularRecipes(
                hashtagId = hashtagId,
                pagingToken = params.key.orEmpty()
            )

            // An empty next token becomes a null nextKey, which ends the list.
            LoadResult.Page(
                data = recipes.contents,
                prevKey = null,
                nextKey = recipes.nextPageToken.takeIf { it.isNotEmpty() }
            )
        } catch (e: Throwable) {
            Timber.e(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes each refresh restart from the first page.
     */
    override fun getRefreshKey(
        state: PagingState<String, HashtagDetailsPopularRecipesContract.Content>
    ): String? = null

}
