/*
 * Exposes the hashtag's tsukurepos as a paged flow for the UI. The hashtag id comes from
 * saved-state arguments, and every paging source the Pager creates shares the same Paging
 * implementation. cachedIn keeps loaded pages in viewModelScope, so new collectors get them
 * without reloading.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Arguments
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Paging
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HashtagDetailsTsukureposViewModel @Inject constructor(
    private val paging: Paging,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Arguments are read only when the first paging source is built, not when the view model is
     * constructed.
     */
    private val args by lazy {
        Arguments.fromSavedStateHandle(savedStateHandle)
    }

    /**
     * The first load and later loads both request 18 items. The factory returns a new source each
     * time, since Paging replaces a source after invalidation.
     */
    val pagingData: Flow<PagingData<Content>> = Pager(
        config = PagingConfig(
            pageSize = 18,
            initialLoadSize = 18
        ),
        pagingSourceFactory = { HashtagDetailsTsukureposPagingSource(args.hashtagId, paging) }
    ).flow.cachedIn(viewModelScope)

    companion object
}
