/*
 * Declares the data source for hashtag recipe search: a count lookup and a paged fetch of results,
 * each delivered as an RxJava Single.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.models.RecipeSearchParams
import io.reactivex.Single

interface HashtagRecipesSearchDataStore {
    /**
     * Groups everything getSearchResults needs: search params, order, page size, an optional
     * pageToken and the logging flag.
     */
    data class HashtagRecipeSearchParamsWithPaging(
        val recipeSearchParams: RecipeSearchParams,
        val orderType: OrderType,
        val limit: Int,
        val pageToken: String?,
        val withSearchLogging: Boolean
    )

    enum class OrderType {
        POPULARITY,
        DATE
    }

    fun getCount(recipeSearchParams: RecipeSearchParams): Single<RecipesSearchCount>
    fun getSearchResults(params: HashtagRecipeSearchParamsWithPaging): Single<AggregatedSearchResult>
}
