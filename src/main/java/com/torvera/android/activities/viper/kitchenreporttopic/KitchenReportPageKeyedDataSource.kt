/*
 * Loads topic pages through paging.load on the IO scheduler, hands results back on the UI thread,
 * and reports progress through the state LiveData. Each load stores a retry closure when it fails
 * and clears it when it succeeds. Every subscription goes into the shared CompositeDisposable, so
 * its owner can cancel loads that are still running. Factory builds a new source on each create()
 * and posts it, so observers can reach that source's state and retry.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import timber.log.Timber

class KitchenReportPageKeyedDataSource(private val paging: KitchenReportTopicContract.Paging, private val disposable: CompositeDisposable) : PageKeyedDataSource<Int, KitchenReportTopicContract.Topic>() {
    /**
     * Updated with postValue, which can be called from any thread.
     */
    val state = MutableLiveData<KitchenReportTopicContract.DataStoreState>()
    /**
     * Holds the most recent failed load, re-running it with the same params and callback; null
     * after any success.
     */
    var retry: (() -> Any)? = null

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, KitchenReportTopicContract.Topic>) {
        paging.load(params.key, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(KitchenReportTopicContract.DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                // An empty page ends forward paging: key 3 with items gives next key 4, while an
                // empty list gives null and stops further loadAfter calls.
                val nextKey = if (it.isNotEmpty()) params.key + 1 else null
                callback.onResult(it, nextKey)
                retry = null
            }, {
                Timber.w(it)
                state.postValue(KitchenReportTopicContract.DataStoreState.PagingLoadFailed(it))
                retry = { loadAfter(params, callback) }
            })
            .apply { disposable.add(this) }
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, KitchenReportTopicContract.Topic>) {
        paging.load(params.key, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(KitchenReportTopicContract.DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                // Page 1 is the first page, so key 1 gives no previous key; key 3 gives 2.
                val previousKey = if (params.key > 1) params.key - 1 else null
                callback.onResult(it, previousKey)
                retry = null
            }, {
                Timber.w(it)
                state.postValue(KitchenReportTopicContract.DataStoreState.PagingLoadFailed(it))
                retry = { loadBefore(params, callback) }
            })
            .apply { disposable.add(this) }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, KitchenReportTopicContract.Topic>) {
        paging.load(1, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(KitchenReportTopicContract.DataStoreState.InitialLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                // A non-empty first page means page 2 comes next; an empty one leaves nothing to
                // append.
                val nextKey = if (it.isNotEmpty()) 2 else null
                // Previous key is null because nothing comes before page 1.
                callback.onResult(it, null, nextKey)
                // The flag tells observers whether the list is empty.
                state.postValue(KitchenReportTopicContract.DataStoreState.InitialLoadSucceeded(it.isEmpty()))
                retry = null
            }, {
                Timber.w(it)
                state.postValue(KitchenReportTopicContract.DataStoreState.InitialLoadFailed(it))
                retry = { loadInitial(params, callback) }
            })
            .apply { disposable.add(this) }
    }

    class Factory(private val paging: KitchenReportTopicContract.Paging, private val disposable: CompositeDisposable) : DataSource.Factory<Int, KitchenReportTopicContract.Topic>() {
        /**
         * Lets observers reach whichever source is current, for its state and retry.
         */
        val dataSourceLiveData = MutableLiveData<KitchenReportPageKeyedDataSource>()

        override fun create(): DataSource<Int, KitchenReportTopicContract.Topic> {
            // Each new source shares the same paging and disposable.
            return KitchenReportPageKeyedDataSource(paging, disposable)
                .also { dataSourceLiveData.postValue(it) }
        }
    }
}
