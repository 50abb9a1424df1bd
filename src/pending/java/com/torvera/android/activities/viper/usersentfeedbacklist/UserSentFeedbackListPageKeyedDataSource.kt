/*
 * Pages a user's sent feedback list by page number, starting at 1, for the Android Paging library.
 * Each load calls paging.load on the IO scheduler and delivers the result on the UI thread. The
 * state LiveData reports initial-load progress and errors. Factory builds a fresh source on every
 * create() and publishes it, so observers can reach the current source's state after an
 * invalidation.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListContract.Feedback
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListContract.LoadingState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import logging.AppLogger

class UserSentFeedbackListPageKeyedDataSource(
    private val userId: Long,
    private val keywords: String?,
    private val paging: UserSentFeedbackListContract.Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, Feedback>() {

    /**
     * It is written with postValue from loadInitial and with value from handleLoadError.
     * handleLoadError runs on the UI thread because of observeOnUI.
     */
    val state: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * This is the shared fetch path for all three load methods. The requested page number is
     * passed to onSuccess so each caller can derive its neighbouring key. Errors go to
     * handleLoadError instead of onSuccess. The subscription joins the shared CompositeDisposable,
     * so clearing it cancels any load still in flight.
     */
    private fun loadFeedbackList(
        page: Int,
        pageSize: Int,
        onSuccess: (list: List<Feedback>, page: Int) -> Unit
    ) {
        paging.load(userId, keywords, page, pageSize)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                { onSuccess(it, page) },
                { handleLoadError(it) }
            )
            .addTo(disposable)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Feedback>
    ) {
        state.postValue(LoadingState.InitialLoading)
        // The first page is always page 1. With 20 items, the next key is 2. An empty list gives
        // null, which tells the pager there is nothing after it, and previousPageKey is always
        // null.
        loadFeedbackList(1, params.requestedLoadSize) { list, page ->
            state.postValue(LoadingState.InitialLoadingSucceeded(list.isEmpty()))
            callback.onResult(list, null, if (list.isNotEmpty()) page + 1 else null)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Feedback>
    ) {
        // An empty page ends appending. Otherwise the key advances by one, so page 3 yields 4.
        loadFeedbackList(params.key, params.requestedLoadSize) { list, page ->
            callback.onResult(list, if (list.isNotEmpty()) page + 1 else null)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Feedback>
    ) {
        // The key steps back by one until page 1 is reached. Page 1 yields null, so nothing is
        // loaded before it.
        loadFeedbackList(params.key, params.requestedLoadSize) { list, page ->
            callback.onResult(list, if (page > 1) page - 1 else null)
        }
    }

    private fun handleLoadError(error: Throwable) {
        state.value = LoadingState.Error(error)
        AppLogger.w(error)
    }

    class Factory(
        private val userId: Long,
        private val keywords: String?,
        private val paging: UserSentFeedbackListContract.Paging,
        private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, Feedback>() {

        /**
         * The value is posted rather than set, so create() can be called from any thread.
         */
        val dataSourceLiveData = MutableLiveData<UserSentFeedbackListPageKeyedDataSource>()

        override fun create(): DataSource<Int, Feedback> {
            // Every source from this factory shares the same disposable, so disposing it stops
            // loads for all of them.
            return UserSentFeedbackListPageKeyedDataSource(userId, keywords, paging, disposable)
                .also { dataSourceLiveData.postValue(it) }
        }
    }
}
