/*
 * Exposes the selectable media as paged LiveData, loading from a paging source created for the
 * given isVideo flag. That source is wrapped in a positional data source factory, and pages of 15
 * items load without placeholders, so the list grows only as pages arrive.
 */
package com.torvera.android.activities.viper.selectmedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class SelectMediaViewModel constructor(
    isVideo: Boolean,
    pagingFactory: SelectMediaContract.Paging.Factory
) : ViewModel() {

    /**
     * The initial load hint equals the page size, so the first load fetches 15 items rather than
     * the library default of three pages.
     */
    val items: LiveData<PagedList<SelectMediaContract.SelectMedia>> = LivePagedListBuilder(
        SelectMediaPositionalDataSource.Factory(pagingFactory.create(isVideo)),
        PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .build()
    ).build()

    interface Factory {
        fun create(isVideo: Boolean): SelectMediaViewModel
    }

    private companion object {
        private const val PAGE_SIZE = 15
    }
}
