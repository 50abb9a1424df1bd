/*
 * Supplies the Android Paging library with pages of notifications numbered from 1, fetched through
 * the Paging contract on an IO scheduler and delivered on the UI thread. Factory builds a new data
 * source on each create() and posts it to dataSourceLiveData, so observers can follow the current
 * source's state LiveData through loading, success and failure. All subscriptions go into the
 * CompositeDisposable that is passed in, so clearing it stops in-flight loads of every source the
 * factory made. An empty page ends paging.
 */
package com.torvera.android.activities.viper.inappnotification

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.DataStoreState
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.InAppNotification
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.Paging
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class InAppNotificationPageKeyedDataSource(
    private val paging: Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, InAppNotification>() {

    class Factory(
        private val paging: Paging,
        private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, InAppNotification>() {

        val dataSourceLiveData = MutableLiveData<InAppNotificationPageKeyedDataSource>()

        override fun create(): DataSource<Int, InAppNotification> {
            // After invalidation the library calls create() again, and posting each new instance
            // lets observers switch to the state of the source now in use.
            return InAppNotificationPageKeyedDataSource(paging, disposable).also {
                dataSourceLiveData.postValue(it)
            }
        }
    }

    val state = MutableLiveData<DataStoreState>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, InAppNotification>
    ) {
        // The initial load always asks for page 1 with the library's requested size. The previous
        // key is always null; the next key is 2 only if page 1 had items. The success state
        // carries whether the list was empty.
        paging
            .load(1, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(DataStoreState.InitialLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    callback.onResult(it, null, if (it.isNotEmpty()) 2 else null)
                    state.postValue(DataStoreState.InitialLoadSucceeded(it.isEmpty()))
                },
                {
                    Timber.w(it)
                    // On error the callback is not called, so the library gets no result for this
                    // load and only the state reports the failure.
                    state.postValue(DataStoreState.InitialLoadFailed(it))
                }
            )
            .also { disposable.add(it) }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, InAppNotification>
    ) {
        val key = params.key
        paging
            .load(key, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    // Keys count down, so key 3 gives previous key 2 and key 1 gives null, which
                    // stops loading in that direction.
                    val previousKey = if (key > 1) key - 1 else null
                    state.postValue(DataStoreState.PagingLoadSucceeded(key))
                    callback.onResult(it, previousKey)
                },
                {
                    Timber.w(it)
                    state.postValue(DataStoreState.PagingLoadFailed(it))
                }
            ).also { disposable.add(it) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, InAppNotification>
    ) {
        val key = params.key
        paging
            .load(key, params.requestedLoadSize)
            .doOnSubscribe { state.postValue(DataStoreState.PagingLoading) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    // A non-empty page 2 gives next key 3; an empty page gives null, so no further
                    // pages are requested.
                    callback.onResult(it, if (it.isNotEmpty()) key + 1 else null)
                    state.postValue(DataStoreState.PagingLoadSucceeded(key))
                },
                {
                    Timber.w(it)
                    state.postValue(DataStoreState.PagingLoadFailed(it))
                }
            ).also { disposable.add(it) }
    }
}
