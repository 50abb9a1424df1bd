/*
 * Pages popularity-ordered recipe search results into an androidx Paging list, fetching each page
 * through the Paging contract on the IO scheduler and delivering it on the UI thread. The Factory
 * builds a new source on every create() call and publishes it through LiveData, so observers can
 * reach the current instance's totalCount, state, shouldRequestAd and retry. loadInitial starts
 * with no page token and a rank of 0. Each successful page yields a key holding the server's next
 * token and the running count of Recipe items, which loadAfter adds to. A failed load stores a
 * retry lambda that repeats the same call, and every subscription joins the shared
 * CompositeDisposable.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.torvera.android.activities.datasource.recipessearch.RecipesSearchDataSource
import com.torvera.android.activities.search.viper.searchresult.RecipeSearchParameter
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Recipe
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResult
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultItem
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import reactive.scheduling.observeOnUI
import reactive.scheduling.subscribeOnIO
import timber.log.Timber

class SearchResultPopularPageKeyedDataSource(
    private val searchParam: RecipeSearchParameter,
    private val disposable: CompositeDisposable,
    private val paging: SearchResultPopularContract.Paging,
) : PageKeyedDataSource<SearchResultPopularPageKeyedDataSource.DataSourcePageKey, SearchResultItem>() {

    class Factory(
        private val searchParam: RecipeSearchParameter,
        private val disposable: CompositeDisposable,
        private val paging: SearchResultPopularContract.Paging,
    ) : DataSource.Factory<DataSourcePageKey, SearchResultItem>() {

        val dataSourceLiveData = MutableLiveData<SearchResultPopularPageKeyedDataSource>()

        override fun create(): DataSource<DataSourcePageKey, SearchResultItem> {
            val source = SearchResultPopularPageKeyedDataSource(
                searchParam = searchParam,
                disposable = disposable,
                paging = paging
            )
            // postValue works from any thread, but the value reaches observers later on the main
            // thread, so they see the new source only after create() has returned.
            dataSourceLiveData.postValue(source)
            return source
        }
    }

    val totalCount = MutableLiveData<Int>()
    val state = MutableLiveData<

        SearchResultContract.SearchResultState>()
    val shouldRequestAd: MutableLiveData<Boolean> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<DataSourcePageKey>,
        callback: LoadInitialCallback<DataSourcePageKey, SearchResultItem>,
    ) {
        // The first request uses a null token, which is also the only case where withSearchLogging
        // can be passed through as true.
        loadSearchResults(pageToken = null, lastRecipeRank = 0)
            .doOnSubscribe { state.postValue(SearchResultState.InitialLoading) }
            .subscribe({ result ->
                // If there is no more page token, the current page is the last page
                val nextKey: DataSourcePageKey? = result.nextPageToken
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { DataSourcePageKey(pageToken = it, lastRecipeRank = result.itemList.filterIsInstance<Recipe>().count()) }

                // Clearing retry after a success stops a later retry() from replaying a load that
                // already completed.
                retry = null
                totalCount.postValue(result.totalCount)
                // Only the first page decides this flag: it is true when that page has at least
                // one Advertisement, and loadAfter never updates it.
                shouldRequestAd.postValue(result.itemList.filterIsInstance<Advertisement>().isNotEmpty())
                state.postValue(SearchResultState.InitialLoadSucceeded)

                // The previous key is null, so Paging never asks for pages before this one, which
                // matches the empty loadBefore.
                callback.onResult(result.itemList, null, nextKey)
            }, { throwable ->
                Timber.e(throwable)
                // The lambda captures the original params and callback, so invoking it
                // re-subscribes and posts InitialLoading again.
                retry = {
                    loadInitial(params, callback)
                }
                state.postValue(SearchResultState.InitialLoadFailed(throwable))
            }).addTo(disposable)
    }

    override fun loadBefore(
        params: LoadParams<DataSourcePageKey>,
        callback: LoadCallback<DataSourcePageKey, SearchResultItem>,
    ) {
        // Unsupported
    }

    override fun loadAfter(
        params: LoadParams<DataSourcePageKey>,
        callback: LoadCallback<DataSourcePageKey, SearchResultItem>,
    ) {
        val nextPageToken = params.key.pageToken
        val currentLastRecipeRank = params.key.lastRecipeRank
        loadSearchResults(nextPageToken, currentLastRecipeRank)
            .doOnSubscribe { state.postValue(SearchResultState.PagingLoading) }
            .subscribe({ searchResult ->
                val nextPageKey: DataSourcePageKey? = searchResult.nextPageToken
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Only Recipe items advance the rank. For example, a key with rank 20 and
                        // a page of 18 recipes and 2 ads gives a next rank of 38.
                        DataSourcePageKey(
                            pageToken = it,
                            lastRecipeRank = currentLastRecipeRank + searchResult.itemList.filterIsInstance<Recipe>().count(),
                        )
                    }

                retry = null
                // The state carries the token used for this page, not the next one, together with
                // the cumulative rank after it.
                state.postValue(
                    SearchResultState.PagingLoadSucceeded(
                        searchParam = searchParam,
                        pageToken = nextPageToken,
                        overallLastRecipeRank = currentLastRecipeRank + searchResult.itemList.filterIsInstance<Recipe>().count(),
                    )
                )

                callback.onResult(searchResult.itemList, nextPageKey)
            }, { throwable ->
                Timber.e(throwable)
                retry = {
                    loadAfter(params, callback)
                }
                state.postValue(SearchResultState.PagingLoadFailed(throwable))
            }).addTo(disposable)
    }

    /**
     * Holds the last failed load. It is null before any failure and again after the next success.
     */
    var retry: (() -> Any)? = null

    private fun loadSearchResults(pageToken: String?, lastRecipeRank: Int): Single<SearchResult> {
        // The request is always forced to POPULARITY order, whatever the caller's parameter holds.
        // The other fields are copied from searchParam.
        val recipeSearchParameter = RecipesSearchDataSource.RecipeSearchParameter(
            keyword = searchParam.keyword,
            excludedKeyword = searchParam.excludedKeyword,
            orderType = RecipesSearchDataSource.OrderType.POPULARITY,
            premiumFilterIds = searchParam.premiumFilterIds,
            perPage = searchParam.perPage,
            pageToken = pageToken,
            withSearchLogging = pageToken == null && searchParam.withSearchLogging,
            fromValentineMagazine = searchParam.fromValentineMagazine,
        )
        return paging.load(recipeSearchParameter, lastRecipeRank)
            .subscribeOnIO()
            .observeOnUI()
    }

    /**
     * Keys are only built from non-empty tokens, and the loaded page is never rebuilt as a key.
     */
    data class DataSourcePageKey(val pageToken: String?, val lastRecipeRank: Int)
}
