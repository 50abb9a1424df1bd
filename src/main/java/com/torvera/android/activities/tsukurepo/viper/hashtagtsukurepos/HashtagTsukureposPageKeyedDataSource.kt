/*
 * Loads hashtag tsukurepos for the Paging library, keyed by a page-token string, and reports
 * progress through LiveData. Each load calls the paging contract on the IO scheduler and delivers
 * results to the Paging callback on the UI thread. After a failure it keeps a closure that repeats
 * that load. Subscriptions are added to the shared CompositeDisposable, which the owner must
 * clear. The Factory publishes each new source so that observers can reach its state and
 * retryLoad.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposContract.LoadingState
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposContract.Tsukurepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class HashtagTsukureposPageKeyedDataSource(
    private val paging: HashtagTsukureposContract.Paging,
    private val disposables: CompositeDisposable
) : PageKeyedDataSource<String, Tsukurepo>() {
    class Factory(
        private val paging: HashtagTsukureposContract.Paging,
        private val disposables: CompositeDisposable
    ) : DataSource.Factory<String, Tsukurepo>() {
        val dataSourceLiveData = MutableLiveData<HashtagTsukureposPageKeyedDataSource>()
        /**
         * postValue lets this work even when create runs off the main thread. Each invalidation
         * creates a new source, and observers must switch to it.
         */
        override fun create() = HashtagTsukureposPageKeyedDataSource(paging, disposables).also { dataSourceLiveData.postValue(it) }
    }

    /**
     * doOnSubscribe runs on the thread that calls subscribe, so it uses postValue. The result
     * callbacks run on the UI thread, so they set value directly.
     */
    val state = MutableLiveData<LoadingState>(LoadingState.Idle)
    /**
     * Set only from the first page; loadAfter never updates it.
     */
    val hashtagName = MutableLiveData<String>()
    /**
     * Null after a success. After a failure, it reruns the same load with the same params and
     * callback.
     */
    private var retry: (() -> Unit)? = null

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Tsukurepo>) {
        // A null key requests the first page. A null previous key in onResult means Paging never
        // asks for earlier pages.
        paging.getTsukurepos(params.requestedLoadSize, null).subscribeOnIO()
            .observeOnUI()
            .doOnSubscribe { state.postValue(LoadingState.LoadingInitial) }
            .subscribeBy(
                onSuccess = {
                    callback.onResult(it.items, null, it.pageToken)
                    state.value = LoadingState.Idle
                    hashtagName.value = it.hashtagName
                    retry = null
                },
                onError = {
                    Timber.e(it)
                    state.value = LoadingState.ErrorInitial(it)
                    retry = { loadInitial(params, callback) }
                }
            )
            .addTo(disposables)
    }

    /**
     * This returns without calling the callback. Because loadInitial reports a null previous key,
     * Paging does not call this method.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Tsukurepo>) {
        // Not needed.
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Tsukurepo>) {
        // The key is the pageToken from the previous result. A null pageToken passed to onResult
        // ends the list.
        paging.getTsukurepos(params.requestedLoadSize, params.key).subscribeOnIO()
            .observeOnUI()
            .doOnSubscribe { state.postValue(LoadingState.Loading) }
            .subscribeBy(
                onSuccess = {
                    callback.onResult(it.items, it.pageToken)
                    state.value = LoadingState.Idle
                    retry = null
                },
                onError = {
                    Timber.e(it)
                    state.value = LoadingState.Error(it)
                    retry = { loadAfter(params, callback) }
                }
            )
            .addTo(disposables)
    }

    fun retryLoad() {
        // Does nothing if no load has failed since the last success.
        retry?.invoke()
    }
}
