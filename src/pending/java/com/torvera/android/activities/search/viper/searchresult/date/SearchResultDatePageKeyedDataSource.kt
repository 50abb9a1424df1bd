/*
 * Pages date-ordered recipe search results. loadInitial fetches the first page with no token and a
 * rank of beginIndex, and loadAfter fetches each later page with the token and recipe rank kept in
 * DataSourcePageKey. Both go through loadSearchResults, which builds the search request and
 * requires paging to be a SearchResultDatePaging. Progress, success and failure are reported to
 * state, a failed load leaves a retry lambda, and every subscription joins the shared
 * CompositeDisposable. Factory makes fresh instances and hands each one to dataSourceLiveData.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import com.torvera.android.activities.datasource.recipessearch.RecipesSearchDataSource
import com.torvera.android.activities.search.di.feature.SearchResultDateModule.Companion.beginIndex
import com.torvera.android.activities.search.viper.searchresult.RecipeSearchParameter
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Recipe
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResult
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultItem
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.SearchResultState
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract.Paging

import io.reactivex.disposables.CompositeDisposable

import n1.a0.observeOnUI
import n1.a0.subscribeOnIO
import n1.q.q
import n1.u.e
import n1.u.g

import q1.a.t

class SearchResultDatePageKeyedDataSource(
    val searchParam: RecipeSearchParameter,
    val disposable: CompositeDisposable,
    val paging: Paging
): g<SearchResultDatePageKeyedDataSource.DataSourcePageKey, SearchResultItem>() {

    /**
     * Receives the total result count reported with the first page.
     */
    val totalCount = q<Int>()
    /**
     * Receives true when the first page contains at least one Advertisement item.
     */
    val shouldRequestAd = q<Boolean>()
    val state = q<SearchResultState>()
    /**
     * Set on failure to re-run the same load with the same params and callback, and cleared by the
     * next successful load.
     */
    var retry: (() -> Any)? = null

    override fun loadInitial(
        params: g.e<DataSourcePageKey>,
        callback: g.c<DataSourcePageKey, SearchResultItem>
    ) {
        val subscription = loadSearchResults(null, beginIndex)
            .h {
                state.j(SearchResultState.InitialLoading)
            }.v(
                {
                    retry = null
                    totalCount.j(it.totalCount)
                    shouldRequestAd.j(
                        (it.itemList.filter { it is Advertisement }).isNotEmpty()
                    )
                    state.j(SearchResultState.InitialLoadSucceeded)
                    // The next key's rank counts only Recipe items. For example, a first page of
                    // 20 items with 2 Advertisements gives a rank of 18. When the token is null or
                    // empty, no next key is passed.
                    callback.a(
                        it.itemList,
                        null,
                        if (it.nextPageToken.isNullOrEmpty()) null
                        else DataSourcePageKey(it.nextPageToken, it.itemList.count { item -> item is Recipe })
                    )
                },
                {
                    z1.a.a.d.e(it)
                    retry = { loadInitial(params, callback) }
                    state.j(SearchResultState.InitialLoadFailed(it))
                }
            )
        // Disposing the shared CompositeDisposable disposes this subscription along with the
        // others.
        disposable.add(subscription)
    }

    override fun loadAfter(
        params: g.f<DataSourcePageKey>,
        callback: g.a<DataSourcePageKey, SearchResultItem>
    ) {
        val subscription = loadSearchResults(params.a.pageToken, params.a.lastRecipeRank)
            .h {
                state.j(SearchResultState.PagingLoading)
            }.v(
                {
                    // Adds this page's Recipe count to the running rank. For example, a key rank
                    // of 18 plus 19 recipes gives 37, and advertisements never advance it.
                    val lastRecipeRank = params.a.lastRecipeRank + it.itemList.count { item -> item is Recipe }
                    val nextPageKey =
                        if (it.nextPageToken.isNullOrEmpty()) null
                        else DataSourcePageKey(it.nextPageToken, lastRecipeRank)

                    retry = null
                    // Reports the token of the page just loaded, not the next one, together with
                    // the updated rank.
                    state.j(SearchResultState.PagingLoadSucceeded(
                        searchParam,
                        params.a.pageToken,
                        lastRecipeRank
                    ))

                    callback.a(it.itemList, nextPageKey)
                },
                {
                    z1.a.a.d.e(it)
                    retry = { loadAfter(params, callback) }
                    state.j(SearchResultState.PagingLoadFailed(it))
                }
            )
        disposable.add(subscription)
    }

    override fun loadBefore(
        params: g.f<DataSourcePageKey>,
        callback: g.a<DataSourcePageKey, SearchResultItem>
    ) {
        // only appending pages is supported
    }

    /**
     * Forwards every search option with OrderType.DATE. The token selects the page, and
     * lastRecipeRank is only passed on to `SearchResultDatePaging$load$1` together with the
     * request.
     */
    fun loadSearchResults(nextPageToken: String?, lastRecipeRank: Int): t<SearchResult> {
        val parameter = RecipesSearchDataSource.RecipeSearchParameter(
            searchParam.keyword,
            searchParam.excludedKeyword,
            RecipesSearchDataSource.OrderType.DATE,
            searchParam.premiumFilterIds,
            searchParam.perPage,
            nextPageToken,
            // search logging is requested only for the first page
            if (nextPageToken == null) searchParam.withSearchLogging else false,
            searchParam.fromValentineMagazine
        )
        // Throws ClassCastException unless the given paging is a SearchResultDatePaging.
        val datePaging = paging as SearchResultDatePaging
        return datePaging.recipesSearchDataSource.getSearchResults(parameter)
            .q(`SearchResultDatePaging$load$1`(datePaging, lastRecipeRank, parameter))
            .subscribeOnIO()
            .observeOnUI()
    }

    /**
     * pageToken addresses the next server page, and lastRecipeRank counts the Recipe items already
     * loaded before it.
     */
    data class DataSourcePageKey(val pageToken: String?, val lastRecipeRank: Int)

    class Factory(
        val searchParam: RecipeSearchParameter,
        val disposable: CompositeDisposable,
        val paging: Paging
    ): e.a<DataSourcePageKey, SearchResultItem>() {

        val dataSourceLiveData = q<SearchResultDatePageKeyedDataSource>()

        /**
         * Each call builds a new instance from the same search options, disposable and paging,
         * then passes it to dataSourceLiveData.
         */
        override fun create(): e<DataSourcePageKey, SearchResultItem> {
            return SearchResultDatePageKeyedDataSource(
                searchParam,
                disposable,
                paging
            ).also(dataSourceLiveData::j)
        }
    }
}
