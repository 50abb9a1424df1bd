/*
 * Exposes recent recipes as a paged flow built on the injected Paging. cachedIn keeps loaded pages
 * in viewModelScope, so later collectors reuse them instead of fetching again.
 */
package com.torvera.android.activities.fragments.recentrecipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecentRecipeViewModel @Inject constructor(
    private val paging: RecentRecipeContract.Paging,
) : RecentRecipeContract.ViewModel, ViewModel() {
    override val recipesFlow: Flow<PagingData<RecentRecipeContract.Recipe>> =
        Pager(
            config = PagingConfig(
                pageSize = DEFAULT_PAGING_SIZE,
                initialLoadSize = DEFAULT_PAGING_SIZE
            ),
            pagingSourceFactory = { RecentRecipePagingSource(paging = paging) }
        ).flow.cachedIn(viewModelScope)

    companion object {
        private const val DEFAULT_PAGING_SIZE = 20
    }
}
