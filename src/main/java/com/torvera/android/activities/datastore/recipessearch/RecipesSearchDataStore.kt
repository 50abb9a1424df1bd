/*
 * Declares the recipe search data source as three Rx Single queries: results, hashtags and a
 * count. Each query takes its own parameter class, and the three classes share a keyword, a
 * nullable excluded keyword and premium filter ids.
 */
package com.torvera.android.activities.datastore.recipessearch

import org.json.JSONException
import io.reactivex.Single

interface RecipesSearchDataStore {
    fun getSearchResults(param: RecipeSearchParameter): Single<SearchResult>
    fun getHashtags(param: RecipeSearchHashtagsParameter): Single<RecipesSearchHashtags>
    /**
     * Only getCount declares JSONException, so Java callers must catch or rethrow it, while Kotlin
     * callers are unaffected.
     */
    @Throws(JSONException::class)
    fun getCount(param: RecipeSearchCountParameter): Single<RecipesSearchCount>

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

    /**
     * Unlike the count and hashtag parameters, this one also carries the ordering, a page size, a
     * nullable page token and a logging flag.
     */
    data class RecipeSearchParameter(
        val keyword: String,
        val excludedKeyword: String?,
        val orderType: OrderType,
        val premiumFilterIds: List<Long>,
        val limit: Int,
        val pageToken: String?,
        val withSearchLogging: Boolean,
    )

    enum class OrderType {
        POPULARITY,
        DATE
    }
}
