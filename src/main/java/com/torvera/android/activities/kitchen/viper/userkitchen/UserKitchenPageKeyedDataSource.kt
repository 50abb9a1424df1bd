/*
 * Loads a user's recipes page by page for the Paging library, fetching each page from
 * UserKitchenContract.Paging with integer page keys that start at 1. Every load adds its
 * subscription to the shared CompositeDisposable, reports progress through loadingState and the
 * total through recipeTotalCount, and on failure keeps a closure that retryLoad runs again.
 * Factory makes a new source on each create() and publishes it, so the screen can watch the
 * current source's state and trigger retries.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.RecipeContent

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class UserKitchenPageKeyedDataSource(
    private val paging: UserKitchenContract.Paging,
    private val disposable: CompositeDisposable
) : PageKeyedDataSource<Int, RecipeContent.Recipe>() {

    /**
     * Starts at Loading; the initial load switches it to FirstLoading, and to FirstPageError on
     * failure, so the UI can tell the first page apart from later ones.
     */
    val loadingState = MutableLiveData<RecipeContent.LoadingState>(RecipeContent.LoadingState.Loading)
    val recipeTotalCount = MutableLiveData<Int>()

    /**
     * Holds the last failed load with its original params and callback; every success clears it,
     * so retryLoad then does nothing.
     */
    private var retry: (() -> Unit)? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecipeContent.Recipe>
    ) {
        disposable.add(
            paging.getRecipes(
                offset = 1,
                perPage = params.requestedLoadSize
            )
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe {
                    // postValue is used because doOnSubscribe runs on whichever thread calls
                    // subscribe; the result handlers set value directly, which LiveData allows
                    // only on the main thread.
                    loadingState.postValue(RecipeContent.LoadingState.FirstLoading)
                }
                .subscribe(
                    { (count, page) ->
                        loadingState.value = RecipeContent.LoadingState.Idle
                        recipeTotalCount.value = count
                        retry = null
                        // Example: page 1 with any recipes gives next key 2; an empty first page
                        // gives null, so no later page is requested.
                        val nextPageNumber: Int? = if (page.isNotEmpty()) 2 else null
                        // The previous key is null, so the library never asks for a page before
                        // the first.
                        callback.onResult(page, null, nextPageNumber)
                    },
                    {
                        Timber.w(it)
                        retry = {
                            loadInitial(params, callback)
                        }
                        loadingState.value = RecipeContent.LoadingState.FirstPageError(it)
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecipeContent.Recipe>
    ) {
        disposable.add(
            paging.getRecipes(
                offset = params.key,
                perPage = params.requestedLoadSize
            )
                .subscribeOnIO()
                .observeOnUI()
                .doOnSubscribe {
                    loadingState.postValue(RecipeContent.LoadingState.Loading)
                }
                .subscribe(
                    { (count, page) ->
                        recipeTotalCount.value = count
                        loadingState.value = RecipeContent.LoadingState.Idle
                        retry = null
                        // Key 2 returning recipes gives next key 3; an empty page ends forward
                        // paging.
                        val nextPageNumber: Int? = if (page.isNotEmpty()) params.key + 1 else null
                        callback.onResult(page, nextPageNumber)
                    },
                    {
                        Timber.w(it)
                        retry = {
                            loadAfter(params, callback)
                        }
                        loadingState.value = RecipeContent.LoadingState.Error(it)
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, RecipeContent.Recipe>
    ) {
        disposable.add(paging.getRecipes(params.key, params.requestedLoadSize)
            .subscribeOnIO()
            .observeOnUI()
            .doOnSubscribe {
                loadingState.postValue(RecipeContent.LoadingState.Loading)
            }
            .subscribe(
                { (count, page) ->
                    loadingState.value = RecipeContent.LoadingState.Idle
                    recipeTotalCount.value = count
                    retry = null
                    // Keys step downward, e.g. key 3 gives previous key 2; an empty page stops
                    // paging in that direction.
                    val nextPageNumber: Int? = if (page.isNotEmpty()) params.key - 1 else null
                    callback.onResult(page, nextPageNumber)
                },
                {
                    Timber.w(it)
                    retry = {
                        loadBefore(params, callback)
                    }
                    loadingState.value = RecipeContent.LoadingState.Error(it)
                }
            )
        )
    }

    fun retryLoad() {
        retry?.invoke()
    }

    class Factory(
        private val paging: UserKitchenContract.Paging,
        private val disposable: CompositeDisposable
    ) : DataSource.Factory<Int, RecipeContent.Recipe>() {
        /**
         * Receives each newly created source, so observers can switch to its loadingState,
         * recipeTotalCount and retryLoad after an invalidation.
         */
        val dataSourceLiveData = MutableLiveData<UserKitchenPageKeyedDataSource>()

        override fun create(): DataSource<Int, RecipeContent.Recipe> {
            // Every source shares the same CompositeDisposable, so disposing it cancels in-flight
            // loads of old and new sources alike.
            return UserKitchenPageKeyedDataSource(paging, disposable)
                .also {
                    dataSourceLiveData.postValue(it)
                }
        }
    }
}
