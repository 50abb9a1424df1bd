/*
 * Holds the paging state of the popular search results tab. The Pager builds a new
 * SearchResultPopularPagingSource whenever it needs one, such as after invalidation, each from a
 * fresh paging object created by the factory with the cache flag. The paging flow is cached in
 * viewModelScope, so collectors that come back get the loaded pages instead of a restart.
 * totalCount mirrors only the newest source's count. The model also keeps view bookkeeping: the
 * related-information cards already shown and whether the grace-period header has appeared.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow

class SearchResultPopularViewModel(
    searchParam: SearchResultContract.RecipeSearchParameter,
    useSearchResultCache: Boolean,
    pagingFactory: SearchResultPopularContract.Paging.Factory
) : ViewModel() {
    /**
     * Starts as an empty list rather than null, so callers can append shown cards without a null
     * check.
     */
    val alreadyVisibleInsertableCardInformation = MutableLiveData<MutableList<SearchResultContract.RelatedInformation>>().also {
        it.value = arrayListOf()
    }

    val pagerFlow: Flow<PagingData<SearchResultContract.SearchResultItem>>

    val totalCount: LiveData<Int>

    var alreadyGracePeriodHeaderVisible: Boolean = false

    private val disposable = CompositeDisposable()

    init {
        // The count follows the latest paging source that the pager builds.
        val countSource = MediatorLiveData<Int>()
        var currentCount: LiveData<Int>? = null
        // initialLoadSize equals pageSize, so the first load fetches one page instead of Paging's
        // default of three pages.
        val pager = Pager(
            PagingConfig(pageSize = searchParam.perPage, initialLoadSize = searchParam.perPage),
        ) {
            pagingFactory.create(useSearchResultCache).let {
                SearchResultPopularPagingSource(
                    searchParam,
                    it
                )
            }.also { source ->
                currentCount?.let { countSource.removeSource(it) }
                // The previous source is removed before the new one is attached. After a refresh,
                // a late value from the invalidated source cannot overwrite the new count, because
                // only the current source feeds countSource.
                currentCount = source.totalCount
                countSource.addSource(source.totalCount) { countSource.value = it }
            }
        }
        pagerFlow =pager.flow.cachedIn(viewModelScope)

        totalCount = countSource
    }

    override fun onCleared() {
        disposable.dispose()
    }

    interface Factory {
        fun crete(parameter: SearchResultContract.RecipeSearchParameter, isPremium: Boolean): SearchResultPopularViewModel
    }
}
