/*
 * Holds the paged search results for one search, and its total hit count, across configuration
 * changes. Each time Paging asks for a new source, the count LiveData is rewired to that source.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

import kotlinx.coroutines.flow.Flow

class SearchResultDateViewModel(
    searchParam: SearchResultContract.RecipeSearchParameter,
    shouldCache: Boolean,
    pagingFactory: SearchResultDateContract.Paging.Factory,
) : ViewModel() {

    /**
     * Related-information cards already shown. It starts as an empty list and is shared through
     * LiveData.
     */
    val alreadyVisibleInsertableCardInformation = MutableLiveData<MutableList<SearchResultContract.RelatedInformation>>(ArrayList())
    val pagerFlow: Flow<PagingData<SearchResultContract.SearchResultItem>>
    val totalCount: LiveData<Int>
    var alreadyGracePeriodHeaderVisible = false
    private val disposable = CompositeDisposable()

    init {
        // totalCount follows the count of the latest paging source that the factory lambda builds.
        val countSource = MediatorLiveData<Int>()
        var currentCount: LiveData<Int>? = null
        // Both the page size and the initial load are perPage. For perPage 20 the first load asks
        // for 20 items, not Paging's default of three pages. cachedIn keeps loaded pages for new
        // collectors until the ViewModel is cleared.
        pagerFlow = Pager(
            PagingConfig(
                pageSize = searchParam.perPage,
                initialLoadSize = searchParam.perPage
            ),
            pagingSourceFactory = {
                SearchResultDatePagingSource(searchParam, pagingFactory.create(shouldCache)).also { source ->
                    currentCount?.let { countSource.removeSource(it) }
                    currentCount = source.totalCount
                    countSource.addSource(source.totalCount) { countSource.value = it }
                }
            }
        ).flow.cachedIn(viewModelScope)
        totalCount = countSource
    }

    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * The search parameters and cache flag are only known at runtime, so creation goes through
     * this factory.
     */
    interface Factory {
        fun create(
            searchParam: SearchResultContract.RecipeSearchParameter,
            shouldCache: Boolean
        ): SearchResultDateViewModel
    }
}
