/*
 * Builds JSON request bodies for recipe keyword searches, posts them to one aggregated search
 * endpoint through the injected PantryApiClient, and parses the responses with the shared moshi
 * instance. All three public methods use createKeywordString for the keyword. The two that return
 * full results also share buildRecipeSearchField for the requested field set. Each response is
 * parsed inside the Single's map, so a parse failure is logged and then reaches the subscriber as
 * the Single's error rather than as a value.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class PantryRecipesSearchDataSource @Inject constructor(private val apiClient: PantryApiClient) : RecipesSearchDataSource {

    /**
     * Field set shared by getHashtags and getSearchResults: the top-level count and related cards,
     * and for each recipe its id, name, ingredients and description, the author's id, name and
     * media thumbnail, and the recipe's custom media. The related cards are what getHashtags later
     * searches for the hashtag card.
     */
    private fun buildRecipeSearchField(): String {
        return PantryField().apply {
            field(
                "count",
                "search_results_related_cards"
            )
            addField(
                "recipes".trim(),
                PantryField().apply {
                    field(
                        "id",
                        "name",
                        "ingredients",
                        "description"
                    )
                    addField(
                        "user".trim(),
                        PantryField().apply {
                            field("id")
                            field("name")
                            addField(
                                "media".trim(),
                                PantryField().apply {
                                    field("thumbnail")
                                })
                        }
                    )
                    addField(
                        "media".trim(),
                        PantryField().apply {
                            field("custom")
                        }
                    )
                }
            )
        }.stringValue
    }

    private fun createKeywordString(keyword: String, excludedKeyword: String?): String {
        // Full-width spaces count as separators between excluded keywords
        val excludedKeywords = (excludedKeyword ?: "")
            .replace("\u3000", " ")
            .split(" ")
            .filter { it.isNotEmpty() }
            .joinToString(" ") { "\u25B2$it" }
        // With null or blank exclusions the joined part is empty and trim removes the trailing
        // space, so "curry" comes back unchanged; an empty keyword likewise loses its leading
        // space.
        return "$keyword $excludedKeywords".trim()
    }

    override fun getCount(params: RecipesSearchDataSource.RecipeSearchCountParameter): Single<RecipesSearchCount> {
        val body = JSONObject().apply {
            put("keyword", createKeywordString(params.keyword, params.excludedKeyword))
            // Only the total is needed here, so one recipe is requested and its fields are cut
            // down to id below.
            put("limit", 1)
            put("order", "date")
            // The key is added only when at least one id is given, so an empty list sends no
            // filter key at all; the other two methods follow the same rule.
            if (params.premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(params.premiumFilterIds))
            }
            put(
                "fields",
                PantryField().apply {
                    field("count")
                    addField(
                        "recipes".trim(),
                        PantryField().apply {
                            field("id")
                        }
                    )
                }.stringValue
            )
        }.toString()

        return apiClient.post("/v1/aggregated/android_home/sagasu_search_result", body = body)
            .map { response ->
                val searchCount = try {
                    // A parse exception is logged and rethrown, so it becomes the Single's error.
                    moshi.adapter(RecipesSearchCount::class.java).fromJson(response.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // fromJson returns null for a JSON null body, and checkNotNull turns that into an
                // IllegalStateException instead of emitting null.
                checkNotNull(searchCount)
            }
    }

    /**
     * Requests one recipe by date with the full result field set, plus sizes for the three hashtag
     * thumbnails, but keeps only the hashtag list from the related cards.
     */
    override fun getHashtags(params: RecipesSearchDataSource.RecipeSearchHashtagsParameter): Single<RecipesSearchHashtags> {
        val body = JSONObject().apply {
            put(
                "keyword",
                createKeywordString(params.keyword, params.excludedKeyword)
            )
            put(
                "limit",
                1
            )
            put(
                "order",
                "date"
            )
            put(
                "image_size",
                JSONObject().apply {
                    put(
                        "hashtag",
                        JSONObject().apply {
                            put(
                                "thumbnail1",
                                params.thumbnail1Size
                            )
                            put(
                                "thumbnail2",
                                params.thumbnail2Size
                            )
                            put(
                                "thumbnail3",
                                params.thumbnail3Size
                            )
                        }
                    )
                }
            )
            if (params.premiumFilterIds.isNotEmpty()) {
                put(
                    "premium_filter_ids",
                    JSONArray(params.premiumFilterIds)
                )
            }
            put(
                "fields",
                buildRecipeSearchField()
            )
        }.toString()

        return apiClient.post("/v1/aggregated/android_home/sagasu_search_result", body = body)
            .map { response ->
                val searchResult = try {
                    moshi.adapter(SearchResult::class.java).fromJson(response.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                checkNotNull(searchResult)
            }
            .map {
                // Takes the first related card whose contentId is "hashtag_search_results"; when
                // no such card exists or it has no hashtags, an empty list is returned rather than
                // an error.
                RecipesSearchHashtags(
                    it.searchResultsRelatedCards
                        .relatedCards
                        .find { relatedCard -> relatedCard.contentId == "hashtag_search_results" }
                        ?.hashtags ?: listOf()
                )
            }
    }

    override fun getSearchResults(params: RecipesSearchDataSource.RecipeSearchParameter): Single<SearchResult> {
        val body = JSONObject().apply {
            put(
                "keyword",
                createKeywordString(params.keyword, params.excludedKeyword)
            )
            put(
                "limit",
                params.limit
            )
            put(
                "page_token",
                params.pageToken
            )
            // The when covers both OrderType values, so a new value will not compile here until it
            // is mapped to a string.
            put(
                "order",
                when (params.orderType) {
                    RecipesSearchDataSource.OrderType.POPULARITY -> "popularity"
                    RecipesSearchDataSource.OrderType.DATE -> "date"
                }
            )
            // search_type is sent only when logging is requested; otherwise the key is absent.
            if (params.withSearchLogging) {
                put(
                    "search_type",
                    "android_app_form"
                )
            }
            if (params.premiumFilterIds.isNotEmpty()) {
                put(
                    "premium_filter_ids",
                    JSONArray(params.premiumFilterIds)
                )
            }
            // The flag is sent as the string "true", not as a JSON boolean, and only when it is
            // set.
            if (params.fromValentineMagazine) {
                put(
                    "from_valentine_magazine",
                    "true"
                )
            }
            put(
                "fields",
                buildRecipeSearchField()
            )
        }.toString()

        return apiClient.post("/v1/aggregated/android_home/sagasu_search_result", body = body)
            .map { response ->
                val searchResult = try {
                    moshi.adapter(SearchResult::class.java).fromJson(response.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                checkNotNull(searchResult)
            }
    }
}
