/*
 * Queries the aggregated recipe search endpoint for hashtag searches, either for a result count or
 * for a page of results. Each public method builds a JSONObject body from the search parameters,
 * adds a "fields" selection built with PantryField, posts it through PantryApiClient and decodes
 * the response body with Moshi. Both requests use the same path and differ only in their body: the
 * count request fixes limit and order and selects few fields, while the search request carries
 * paging, order, a logging flag and a wide field list. A decode failure or a null result is sent
 * as a JsonDecodingErrorLog, logged and rethrown, so the returned Single fails.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.getKeywordWithExcludedKeyword
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

import org.json.JSONArray
import org.json.JSONObject

class AggregatedHashtagRecipesSearchDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagRecipesSearchDataStore {

    /**
     * Emits the decoded RecipesSearchCount, or an error if the post or the decoding fails.
     */
    override fun getCount(params: RecipeSearchParams): Single<RecipesSearchCount> {
        return apiClient.post(
            "/v1/aggregated/recipe_search_results/android",
            body = buildRecipeCountJson(params).toString()
        )
            .map {
                try {
                    val body = it.body
                    // The inner catch only adds a warning log before rethrowing; the outer catch
                    // then also handles the null case from the next step.
                    val result = try {
                        moshi.adapter<RecipesSearchCount>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // Moshi can return null for a literal JSON null body, which is turned into an
                    // error here instead of emitting null.
                    result ?: throw IllegalStateException("Required value was null.")
                } catch (e: Exception) {
                    // Records which request URL gave the undecodable body before the error reaches
                    // the subscriber.
                    send(JsonDecodingErrorLog.raiseError(requestUrl = it.requestUrl.toString()))
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }

    /**
     * Same endpoint and error handling as getCount, but the body selects full recipe data for one
     * page, decoded into AggregatedSearchResult.
     */
    override fun getSearchResults(
        params: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging
    ): Single<AggregatedSearchResult> {
        return apiClient.post(
            "/v1/aggregated/recipe_search_results/android",
            body = buildRecipeSearchJson(params).toString()
        )
            .map {
                try {
                    val body = it.body
                    val result = try {
                        moshi.adapter<AggregatedSearchResult>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    result ?: throw IllegalStateException("Required value was null.")
                } catch (e: Exception) {
                    send(JsonDecodingErrorLog.raiseError(requestUrl = it.requestUrl.toString()))
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }

    private fun buildRecipeCountJson(params: RecipeSearchParams): JSONObject {
        return toJsonObject(params).apply {
            put("fields", buildRecipeCountField())
        }
    }

    /**
     * Selects the total count plus only the id of each recipe, keeping the count response small.
     */
    private fun buildRecipeCountField() =
        PantryField().apply {
            field("count")
            addField(
                "recipes",
                PantryField().apply {
                    field("id")
                }
            )
        }
            .stringValue

    private fun buildRecipeSearchJson(
        paging: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging
    ): JSONObject {
        return toJsonObject(paging).apply {
            put("fields", buildRecipeSearchField())
        }
    }

    private fun buildRecipeSearchField() =
        PantryField().apply {
            // Besides the count, asks for the related cards shown alongside the results.
            field("count", "search_results_related_cards")
            addField(
                "recipes",
                PantryField().apply {
                    field(
                        "id",
                        "name",
                        "description",
                        "tofu_image_params",
                        "is_bookmarked",
                        "searched_hashtag_tsukurepos",
                        "stats"
                    )
                    // Nested selection: the author's id, name, custom media and image params.
                    addField(
                        "user",
                        PantryField().apply {
                            field("id")
                            field("name")
                            addField(
                                "media",
                                PantryField().apply {
                                    field("custom")
                                }
                            )
                            field("tofu_image_params")
                        }
                    )
                    addField(
                        "media",
                        PantryField().apply {
                            field("custom")
                        }
                    )
                    addField(
                        "ingredients",
                        PantryField().apply {
                            field("quantity")
                            field("canonical_name")
                            field("name")
                        }
                    )
                    field("serving")
                }
            )
        }
            .stringValue

    /**
     * Builds the shared part of a paged search body; the fields selection is added by the caller.
     */
    private fun toJsonObject(paging: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging): JSONObject {
        return JSONObject().apply {
            put("keyword", paging.recipeSearchParams.getKeywordWithExcludedKeyword())
            put("limit", paging.limit)
            // Left out when pageToken is null, so the request carries no page_token key.
            paging.pageToken?.let { put("page_token", it) }
            put(
                "order",
                when (paging.orderType) {
                    HashtagRecipesSearchDataStore.OrderType.POPULARITY -> "popularity"
                    HashtagRecipesSearchDataStore.OrderType.DATE -> "date"
                }
            )
            // Only searches flagged for logging send search_type.
            if (paging.withSearchLogging) {
                put("search_type", "android_app_form")
            }
            val premiumFilterIds = paging.recipeSearchParams.premiumFilters.map { it.id }
            // Empty premium filters omit the key entirely rather than sending an empty array.
            if (premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(premiumFilterIds))
            }
        }
    }

    /**
     * Count-only body: limit is fixed at 1 and order at date, with no page_token or search_type,
     * since only the count is read from the response.
     */
    private fun toJsonObject(params: RecipeSearchParams): JSONObject {
        return JSONObject().apply {
            put("keyword", params.getKeywordWithExcludedKeyword())
            put("limit", 1)
            put("order", "date")
            val premiumFilterIds = params.premiumFilters.map { it.id }
            if (premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(premiumFilterIds))
            }
        }
    }

    companion object
}
