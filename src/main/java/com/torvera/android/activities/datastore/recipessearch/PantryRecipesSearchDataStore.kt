/*
 * Builds JSON request bodies for recipe searches, posts them to one aggregated search endpoint and
 * decodes the replies into a count, a hashtag list or full search results. Each public method
 * picks the toJsonObject overload for its parameter type. That overload writes the keyword string
 * from createKeywordString plus limit, order and filter keys. A "fields" string built from a
 * PantryField tree is then added to choose which response fields come back. The count call asks
 * only for the count and recipe ids, while the hashtag and full searches share the richer field
 * selection.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.utils.normalizeSpace
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.infra.decodeJSON
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class PantryRecipesSearchDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipesSearchDataStore {

    companion object

    /**
     * Selects only the total count and recipe ids, so the count response carries no names, media
     * or related cards.
     */
    private fun buildRecipeCountField(): String {
        val recipeFields = PantryField()
        recipeFields.field("count")
        recipeFields.addField("recipes", PantryField().apply {
            field("id")
        })
        return recipeFields.stringValue
    }

    private fun buildRecipeCountJson(parameter: RecipesSearchDataStore.RecipeSearchCountParameter): JSONObject {
        return toJsonObject(parameter).apply {
            put("fields", buildRecipeCountField())
        }
    }

    /**
     * Reuses the full search field selection because it includes search_results_related_cards,
     * which is where getHashtags looks for the hashtag card.
     */
    private fun buildRecipeHashtagsJson(parameter: RecipesSearchDataStore.RecipeSearchHashtagsParameter): JSONObject {
        return toJsonObject(parameter).apply {
            put("fields", buildRecipeSearchField())
        }
    }

    /**
     * Nested PantryField objects mirror the response shape: user and media are sub-selections
     * inside each recipe.
     */
    private fun buildRecipeSearchField(): String {
        val recipeFields = PantryField()
        recipeFields.field("count", "search_results_related_cards")
        recipeFields.addField("recipes", PantryField().apply {
            field("id", "name", "ingredients", "description")
            addField("user", PantryField().apply {
                field("id")
                field("name")
                addField("media", PantryField().apply {
                    field("thumbnail")
                })
            })
            addField("media", PantryField().apply {
                field("custom")
            })
        })
        return recipeFields.stringValue
    }

    private fun buildRecipeSearchJson(parameter: RecipesSearchDataStore.RecipeSearchParameter): JSONObject {
        return toJsonObject(parameter).apply {
            put("fields", buildRecipeSearchField())
        }
    }

    /**
     * Joins the keyword with each excluded word prefixed by "▲". For example, keyword "curry" and
     * excludedKeyword "pork  beef" give "curry ▲pork ▲beef", because empty tokens from repeated
     * spaces are filtered out.
     */
    private fun createKeywordString(
        keyword: String,
        excludedKeyword: String?,
    ): String {
        val normalizedExcludedKeywordAsArray = (excludedKeyword ?: "").normalizeSpace()
            .split(" ")
            .filter { s -> s.isNotEmpty() }

        // When there are no excluded words the second element is an empty string, so the join ends
        // in a space; trim removes it, giving just "curry".
        return ArrayList<String>().apply {
            add(keyword)
            add(
                normalizedExcludedKeywordAsArray.joinToString(separator = " ") { "▲$it" }
            )
        }.joinToString(separator = " ").trim()
    }

    /**
     * The count, hashtag and search calls all post to the same path and differ only in the body
     * and in how the reply is decoded.
     */
    override fun getCount(params: RecipesSearchDataStore.RecipeSearchCountParameter) =
        apiClient.post(
            path = "/v1/aggregated/android_home/sagasu_search_result",
            body = buildRecipeCountJson(params).toString(),
        ).decodeJSON<RecipesSearchCount>()

    override fun getHashtags(
        params: RecipesSearchDataStore.RecipeSearchHashtagsParameter
    ) =
        apiClient.post(
            path = "/v1/aggregated/android_home/sagasu_search_result",
            body = buildRecipeHashtagsJson(params).toString(),
        )
            .decodeJSON<SearchResult>()
            .map { searchResult ->
                // Only the first hashtag card among the related cards is used
                val hashtags = searchResult
                    .searchResultsRelatedCards
                    .relatedCards
                    .map { it.value }
                    .filterIsInstance<SearchResultsRelatedCard.HashtagSearchResults>()
                    .firstOrNull()
                    ?.hashtags

                // A missing hashtag card gives an empty list rather than null.
                RecipesSearchHashtags(hashtags = hashtags.orEmpty())
            }

    override fun getSearchResults(params: RecipesSearchDataStore.RecipeSearchParameter) =
        apiClient.post(
            path = "/v1/aggregated/android_home/sagasu_search_result",
            body = buildRecipeSearchJson(params).toString(),
        ).decodeJSON<SearchResult>()

    private fun toJsonObject(parameter: RecipesSearchDataStore.RecipeSearchCountParameter): JSONObject {
        return JSONObject().apply {
            put("keyword", createKeywordString(
                keyword = parameter.keyword,
                excludedKeyword = parameter.excludedKeyword,
            ))
            // The count body is fixed to a limit of 1 and date order, whatever the caller wants.
            put("limit", 1)
            put("order", "date")
            // The premium_filter_ids key is left out entirely when there are no ids, instead of
            // being sent as an empty array.
            if (parameter.premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(parameter.premiumFilterIds))
            }
        }
    }

    private fun toJsonObject(parameter: RecipesSearchDataStore.RecipeSearchHashtagsParameter): JSONObject {
        return JSONObject().apply {
            put("keyword", createKeywordString(
                keyword = parameter.keyword,
                excludedKeyword = parameter.excludedKeyword,
            ))
            put("limit", 1)
            put("order", "date")
            // The three thumbnail sizes are nested under image_size.hashtag.
            put("image_size", JSONObject().apply {
                put("hashtag", JSONObject().apply {
                    put("thumbnail1", parameter.thumbnail1Size)
                    put("thumbnail2", parameter.thumbnail2Size)
                    put("thumbnail3", parameter.thumbnail3Size)
                })
            })
            if (parameter.premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(parameter.premiumFilterIds))
            }
        }
    }

    private fun toJsonObject(parameter: RecipesSearchDataStore.RecipeSearchParameter): JSONObject {
        return JSONObject().apply {
            put("keyword", createKeywordString(
                keyword = parameter.keyword,
                excludedKeyword = parameter.excludedKeyword,
            ))
            put("limit", parameter.limit)
            // Copying the property into a local val lets the null check smart-cast it.
            val pageToken = parameter.pageToken
            if (pageToken != null) {
                put("page_token", pageToken)
            }
            // This when covers every OrderType constant, so adding a new constant fails
            // compilation until it is mapped here.
            put("order", when (parameter.orderType) {
                RecipesSearchDataStore.OrderType.POPULARITY -> "popularity"
                RecipesSearchDataStore.OrderType.DATE -> "date"
            })
            // The search_type key is only sent when the caller asks for search logging.
            if (parameter.withSearchLogging) {
                put("search_type", "android_app_form")
            }
            if (parameter.premiumFilterIds.isNotEmpty()) {
                put("premium_filter_ids", JSONArray(parameter.premiumFilterIds))
            }
        }
    }
}
