/*
 * Exposes the hashtag's popular recipes as a paging flow. The Pager builds a fresh paging source
 * for each load generation from the hashtag id in saved state, and cachedIn keeps the loaded pages
 * for the view model's lifetime.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class HashtagDetailsPopularRecipesViewModel @Inject constructor(
    private val paging: HashtagDetailsPopularRecipesContract.Paging,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Lazy, so saved state is read only when the first paging source is built.
     */
    private val args: HashtagDetailsPopularRecipesContract.Arguments by lazy {
        HashtagDetailsPopularRecipesContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }

    val pagingData: Flow<PagingData<HashtagDetailsPopularRecipesContract.Content>> =
        Pager(
            PagingConfig(pageSize = 18, initialLoadSize = 18)
        ) {
            HashtagDetailsPopularRecipesPagingSource(
                hashtagId = args.hashtagId,
                paging = paging
            )
        }.flow.cachedIn(viewModelScope)

    companion object

}
