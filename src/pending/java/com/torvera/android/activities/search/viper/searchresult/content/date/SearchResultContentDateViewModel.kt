/*
 * Backs a date-ordered recipe search result screen. It builds a Paging 3 pager around a paging
 * source whose paging object is chosen by the user's premium status, and publishes the pages, dish
 * suggestions, total count and header through one StateFlow. While the pages are collected,
 * grace-period status changes swap a notification header in or out. Ad requests are gated to a
 * window of positions, and every Rx subscription is collected for disposal when the ViewModel is
 * cleared.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.content.date.paging.SearchResultContentDatePagingSource
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Only searchParam, torveraAccount and interactor are kept as fields; pagingFactory and
 * gracePeriodStatusObserverUseCase are used only while init runs.
 */
class SearchResultContentDateViewModel(
    private val searchParam: SearchResultContract.RecipeSearchParameter,
    private val torveraAccount: TorveraAccount,
    private val interactor: SearchResultContentDateContract.Interactor,
    pagingFactory: SearchResultContentDateContract.Paging.Factory,
    gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase,
) : ViewModel(), SearchResultContentDateContract.ViewModel {

    /**
     * Holds the grace-period SerialDisposable and each ad request subscription, so onCleared can
     * release them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts false and is not changed anywhere in this class.
     */
    override var alreadyGracePeriodHeaderVisible: Boolean = false
    /**
     * Placeholder values keep screenContent non-null until init replaces them with the pager's
     * flows.
     */
    private val _screenContent = MutableStateFlow(
        SearchResultContentDateContract.ScreenContent(
            pagingData = null,
            dishSuggestions = MutableStateFlow(null),
            totalCount = MutableStateFlow(null),
            header = null,
        )
    )
    /**
     * A read-only view, so only this ViewModel can replace the screen content.
     */
    override val screenContent = _screenContent.asStateFlow()

    init {
        // Premium status is read once at construction, so a later change does not rebuild the
        // pager.
        val paging = pagingFactory.create(torveraAccount.getCachedUser().isPremiumUser())
        val pagingSource = SearchResultContentDatePagingSource(
            searchParam,
            paging,
        )
        // Setting initialLoadSize to perPage makes the first load the same size as later pages,
        // since PagingConfig otherwise loads three pages first. A null initialKey leaves the
        // choice of first page to the paging source.
        val pager = Pager(
            config = PagingConfig(
                pageSize = searchParam.perPage,
                initialLoadSize = searchParam.perPage,
            ),
            initialKey = null,
            pagingSourceFactory = { pagingSource },
        )
        // cachedIn(viewModelScope) shares the loaded pages among collectors and keeps them for the
        // ViewModel's lifetime, so a re-collecting screen does not reload from the first page.
        val cachedPagingData = pager.flow.cachedIn(viewModelScope)
        // copy keeps any header already set while swapping in the paging flows.
        _screenContent.value = _screenContent.value.copy(
            pagingData = cachedPagingData,
            dishSuggestions = pagingSource.dishSuggestions.asStateFlow(),
            totalCount = pagingSource.totalCount.asStateFlow(),
        )

        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Setting a SerialDisposable disposes the subscription it held before. Adding it to
            // compositeDisposable lets onCleared dispose whichever subscription is current.
            val gracePeriodDisposable = SerialDisposable()
            compositeDisposable.add(gracePeriodDisposable)
            cachedPagingData.collectLatest {
                // Each new paging emission replaces the grace-period subscription;
                // NotInGracePeriod clears the header.
                gracePeriodDisposable.set(gracePeriodStatusObserverUseCase.didGracePeriodStatusChanged.observeOnUI().subscribe { gracePeriodStatus ->
                    val header = when (gracePeriodStatus) {
                        is GracePeriodStatus.NotInGracePeriod -> null
                        is GracePeriodStatus.InGracePeriod -> SearchResultContract.Header.GracePeriodNotificationHeader(gracePeriodStatus.productId)
                    }
                    // Runs on the UI thread because of observeOnUI, and copy leaves the paging
                    // flows unchanged.
                    _screenContent.value = _screenContent.value.copy(header = header)
                })
            }
        }
    }

    override fun requestAd(activity: FragmentActivity, startPosition: Int, currentPosition: Int) {
        // With no cached user, userId is null and the request is still made.
        val userId = torveraAccount.getCachedUser()?.id
        // Example: startPosition 40 with perPage 20 gives the range 20..40, so currentPosition 25
        // requests ads for 20..40 and 10 returns early.
        val endPosition = searchParam.perPage
        // Only request ads while the current position lies within the last page before startPosition.
        (startPosition - endPosition..startPosition).run {
            if (currentPosition !in this) return
        }
        // The range sent to the interactor is the same window that was checked above.
        compositeDisposable.add(interactor.requestAd(activity, searchParam.keyword, userId, IntRange(startPosition - endPosition, startPosition))
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onSuccess = {
                },
                onError = {
                }
            ))
    }

    override fun onCleared() {
        // clear disposes every added subscription but, unlike dispose, leaves the container
        // usable.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Takes only the search parameters, so the implementation must supply the other constructor
     * dependencies.
     */
    interface Factory {
        fun create(
            searchParam: SearchResultContract.RecipeSearchParameter,
        ): SearchResultContentDateViewModel
    }
}
