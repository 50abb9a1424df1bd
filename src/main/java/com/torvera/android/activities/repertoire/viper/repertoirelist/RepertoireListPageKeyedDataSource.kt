/*
 * Loads recipe pages by token for the paging library and reports progress through a LoadingState
 * LiveData. Each load runs on IO, and its result is handled on the UI thread. A failed load keeps
 * a closure that retryLoad can re-run. All subscriptions go into a shared CompositeDisposable, so
 * disposing it cancels pending loads of every source the Factory has created.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListContract.LoadingState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

internal class RepertoireListPageKeyedDataSource(
    private val paging: RepertoireListContract.Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<String, RepertoireListContract.RepertoireRecipe>() {
    /**
     * The last failed load, re-run with its original params and callback. It is cleared after any
     * successful load.
     */
    private var retry: (() -> Unit)? = null

    val state = MutableLiveData<LoadingState>()

    /**
     * An empty pageToken becomes a null next key, which ends paging. A non-empty token becomes the
     * key for loadAfter. For example, a first page with no recipes posts
     * InitialLoadSucceeded(true). The previous key is always null.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, RepertoireListContract.RepertoireRecipe>
    ) {
        paging.loadRepertoires(pageToken = null)
            .subscribeOnIO()
            .observeOnUI()
            .doOnSubscribe {
                state.postValue(LoadingState.LoadingInitial)
            }
            .subscribeBy(
                onError = { throwable ->
                    state.postValue(LoadingState.ErrorInitial(throwable))
                    retry = { loadInitial(params, callback) }
                    Timber.e(throwable)
                },
                onSuccess = { page ->
                    val next = page.pageToken.takeUnless { it.isEmpty() }

                    state.postValue(LoadingState.InitialLoadSucceeded(page.repertoires.isEmpty()))
                    retry = null

                    callback.onResult(page.repertoires, null, next)
                }
            ).addTo(disposable)
    }

    /**
     * Nothing is loaded because the initial load always gives null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, RepertoireListContract.RepertoireRecipe>
    ) {
        // no data
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, RepertoireListContract.RepertoireRecipe>
    ) {
        // On failure, Error is posted and the load is kept for retry. On success, Idle is posted
        // before the page is handed on, and the next key follows the same empty-token rule as the
        // initial load.
        paging.loadRepertoires(pageToken = params.key)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable)

                    state.postValue(LoadingState.Error(throwable))
                    retry = { loadAfter(params, callback) }
                },
                onSuccess = { page ->
                    val next = page.pageToken.takeUnless { it.isEmpty() }

                    state.postValue(LoadingState.Idle)

                    callback.onResult(page.repertoires, next)
                    retry = null
                }
            ).addTo(disposable)
    }

    fun retryLoad() {
        // Loading is posted first so the footer shows progress. If no failed load is stored, retry
        // is null and nothing is loaded.
        state.postValue(LoadingState.Loading)
        retry?.invoke()
    }

    class Factory(
        private val paging: RepertoireListContract.Paging,
        private val disposable: CompositeDisposable
    ) : DataSource.Factory<String, RepertoireListContract.RepertoireRecipe>() {
        val dataSourceLiveData = MutableLiveData<RepertoireListPageKeyedDataSource>()

        /**
         * Each call makes a new source that shares the same paging and disposable. The new source
         * is posted to dataSourceLiveData, so the newest one can be reached there for its state
         * and retryLoad.
         */
        override fun create(): DataSource<String, RepertoireListContract.RepertoireRecipe> =
            RepertoireListPageKeyedDataSource(paging, disposable).also(dataSourceLiveData::postValue)
    }
}
