/*
 * Loads albums page by page for the Paging library and publishes each load's progress as LiveData.
 * Each load runs through AlbumsContract.Paging off the main thread and finishes on the UI side,
 * where it hands items to Paging or, on failure, stores a retry closure. Only forward paging is
 * handled: the first page is requested without a token, and each page's token keys the next one.
 */
package com.torvera.android.activities.album.viper.albums

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AlbumsPageKeyedDataSource(
    private val paging: AlbumsContract.Paging,
    private val disposables: CompositeDisposable
) : PageKeyedDataSource<String, AlbumsContract.Album>() {

    /**
     * Starts Idle, switches to a loading state on subscribe, and becomes Idle, Empty or an error
     * state when the request ends.
     */
    val state = MutableLiveData<AlbumsContract.LoadingState>(AlbumsContract.LoadingState.Idle)
    /**
     * Keeps the last failed load together with its original params and callback so that retryLoad
     * can reissue it. It is null when nothing has failed or the last load succeeded.
     */
    private var retry: (() -> Unit)? = null

    /**
     * An empty next token becomes a null key, which tells Paging the list has ended, so a page
     * whose token is empty stops further loadAfter calls.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, AlbumsContract.Album>
    ) {
        // Subscriptions are added to the shared CompositeDisposable, so its owner cancels
        // in-flight loads by disposing it.
        disposables.add(
            paging.getItems(params.key)
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe { state.postValue(AlbumsContract.LoadingState.Loading) }
                .subscribeBy(
                    onError = {
                        Timber.w(it)
                        state.value = AlbumsContract.LoadingState.Error(it)
                        retry = { loadAfter(params, callback) }
                    },
                    onSuccess = {
                        callback.onResult(it.items, if (it.pageToken.isEmpty()) null else it.pageToken)
                        state.value = AlbumsContract.LoadingState.Idle
                        retry = null
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, AlbumsContract.Album>
    ) {
        // unsupported
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, AlbumsContract.Album>
    ) {
        disposables.add(
            paging.getItems()
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe { state.postValue(AlbumsContract.LoadingState.LoadingInitial) }
                .subscribeBy(
                    onError = {
                        Timber.w(it)
                        state.value = AlbumsContract.LoadingState.ErrorInitial(it)
                        retry = { loadInitial(params, callback) }
                    },
                    onSuccess = {
                        callback.onResult(it.items, null, if (it.pageToken.isEmpty()) null else it.pageToken)
                        if (it.items.isEmpty()) {
                            // Empty is reported only here, for an initial page with no items. An
                            // empty later page leaves the state Idle.
                            state.value = AlbumsContract.LoadingState.Empty
                        } else {
                            state.value = AlbumsContract.LoadingState.Idle
                        }
                        retry = null
                    }
                )
        )
    }

    /**
     * Does nothing unless a load has failed since the last success. Otherwise it reruns that load,
     * which then sets state and retry again.
     */
    fun retryLoad() {
        retry?.invoke()
    }

    class Factory(
        private val paging: AlbumsContract.Paging,
        private val disposables: CompositeDisposable
    ) : DataSource.Factory<String, AlbumsContract.Album>() {

        val dataSourceLiveData = MutableLiveData<AlbumsPageKeyedDataSource>()

        override fun create(): DataSource<String, AlbumsContract.Album> {
            // Each invalidation creates a new source. Publishing it lets observers follow the
            // current source's state and retry. Paging creates sources and subscribes to their
            // loads on its fetch thread, so both post to the main thread.
            return AlbumsPageKeyedDataSource(paging, disposables).also { dataSourceLiveData.postValue(it) }
        }
    }
}
