/*
 * Feeds recipes to the paging library one page at a time, fetching each page through the
 * contract's getRecipes. The Factory makes a new data source on every create call and posts it to
 * LiveData, so observers can reach the current source's loadingState, recipeTotalCount and
 * retryLoad. Each load marks itself as loading when subscribed. On the UI thread it then either
 * logs the error and keeps a retry closure, or stores the total count, clears retry and hands the
 * page to the paging callback.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.RecipeContent
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.RecipeContent.LoadingState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Pages are keyed by page number, starting at 1. Requests run on IO and results arrive on the UI
 * thread, so the results' LiveData `value` writes are safe; paging subscribes on its fetch thread,
 * so the loading state posts. Every subscription goes into the shared CompositeDisposable, so
 * disposing it cancels loads still in flight.
 */
class MyKitchenPageKeyedDataSource(
    private val paging: MyKitchenContract.Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, RecipeContent.Recipe>() {

    /**
     * Holds the last failed load with its original params and callback. Any successful load sets
     * it back to null, so retryLoad does nothing until another load fails.
     */
    private var retry: (() -> Unit)? = null

    class Factory(
        private val paging: MyKitchenContract.Paging, private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, RecipeContent.Recipe>() {

        /**
         * postValue lets create run on any thread. Each invalidation builds a new source, so
         * observers must switch to the newest value to follow its state.
         */
        val dataSourceLiveData = MutableLiveData<MyKitchenPageKeyedDataSource>()
        override fun create(): DataSource<Int, RecipeContent.Recipe> {
            val factory = MyKitchenPageKeyedDataSource(paging, disposable)
            dataSourceLiveData.postValue(factory)
            return factory
        }
    }

    /**
     * Starts as Loading before any request is made, and every load overwrites it.
     */
    val loadingState = MutableLiveData<LoadingState>(LoadingState.Loading)
    val recipeTotalCount = MutableLiveData<Int>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RecipeContent.Recipe>) {
        val single = paging.getRecipes(params.key, params.requestedLoadSize)
            .subscribeOnIO()
            .observeOnUI()

        val subscription = single
            .doOnSubscribe {
                loadingState.postValue(LoadingState.Loading)
            }
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    retry = { loadAfter(params, callback) }
                    loadingState.value = LoadingState.Error(it)
                },
                onSuccess = {
                    val (totalCount, data) = it
                    recipeTotalCount.value = totalCount
                    loadingState.value = LoadingState.Idle
                    retry = null
                    callback.onResult(data, if (data.isNotEmpty()) params.key + 1 else null)
                }

            )
        // Adding the subscription to the shared container lets one dispose call cancel this load
        // if it is still running.
        disposable.add(subscription)
    }

    /**
     * Mirrors loadAfter but steps the key down, so a non-empty page 3 gives 2 as the previous key.
     * loadInitial passes null as the previous key, so the library does not ask for pages before
     * page 1 through this path.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RecipeContent.Recipe>) {
        val single = paging.getRecipes(params.key, params.requestedLoadSize)
            .subscribeOnIO()
            .observeOnUI()

        val subscription = single
            .doOnSubscribe {
                loadingState.postValue(LoadingState.Loading)
            }
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    retry = { loadBefore(params, callback) }
                    loadingState.value = LoadingState.Error(it)
                },
                onSuccess = {
                    val (totalCount, data) = it
                    loadingState.value = LoadingState.Idle
                    recipeTotalCount.value = totalCount
                    retry = null
                    callback.onResult(data, if (data.isNotEmpty()) params.key - 1 else null)
                }

            )
        disposable.add(subscription)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecipeContent.Recipe>
    ) {
        // Always starts at page 1 and ignores any requested initial key. It uses FirstLoading and
        // FirstPageError so the first page's state can be shown apart from later pages.
        val single = paging
            .getRecipes(1, params.requestedLoadSize)
            .subscribeOnIO()
            .observeOnUI()

        val subscription = single.doOnSubscribe {
            loadingState.postValue(LoadingState.FirstLoading)
        }
            .subscribeBy(
                onError = {
                    Timber.w(it)
                    retry = { loadInitial(params, callback) }
                    loadingState.value = LoadingState.FirstPageError(it)
                },
                onSuccess = {
                    val (totalCount, data) = it
                    loadingState.value = LoadingState.Idle
                    recipeTotalCount.value = totalCount
                    retry = null
                    callback.onResult(data, null, if (data.isNotEmpty()) 2 else null)
                }
            )
        disposable.add(subscription)
    }

    /**
     * Re-issues the last failed load with its original arguments, or does nothing when no load has
     * failed.
     */
    fun retryLoad() {
        retry?.invoke()
    }
}
