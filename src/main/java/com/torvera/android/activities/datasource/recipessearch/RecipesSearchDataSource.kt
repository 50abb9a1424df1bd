/*
 * Declares the recipe search lookups: result count, hashtags, and paged search results. Each takes
 * its own immutable parameter holder and returns an RxJava Single that emits one value or an
 * error.
 */
package com.torvera.android.activities.datasource.recipessearch

import org.json.JSONException

import io.reactivex.Single

interface RecipesSearchDataSource {

    /**
     * Declared to throw JSONException, so Java callers must handle that checked exception; the
     * other two methods declare none.
     */
    @Throws(JSONException::class)
    fun getCount(parameter: RecipeSearchCountParameter): Single<RecipesSearchCount>
    fun getHashtags(parameter: RecipeSearchHashtagsParameter): Single<RecipesSearchHashtags>
    fun getSearchResults(parameter: RecipeSearchParameter): Single<SearchResult>

    data class RecipeSearchHashtagsParameter(
        val keyword: String,
        val excludedKeyword: String?,
        val premiumFilterIds: List<Long>,
        val thumbnail1Size: String,
        val thumbnail2Size: String,
        val thumbnail3Size: String,
    )

    data class RecipeSearchCountParameter(
        val keyword: String,
        val excludedKeyword: String?,
        val premiumFilterIds: List<Long>,
    )

    data class RecipeSearchParameter(
        val keyword: String,
        val excludedKeyword: String?,
        val orderType: OrderType,
        val premiumFilterIds: List<Long>,
        val limit: Int,
        val pageToken: String?,
        val withSearchLogging: Boolean,
        val fromValentineMagazine: Boolean,
    )

    /**
     * Sort orders a search result request can ask for.
     */
    enum class OrderType {
        POPULARITY, DATE
    }
}
