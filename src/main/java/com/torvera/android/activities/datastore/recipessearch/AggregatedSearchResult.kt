/*
 * Describes the JSON body of a recipe search response for Moshi, which generates an adapter for
 * each nested class from its @JsonClass annotation. The top level holds a count, a paging token,
 * the recipe list and a block of related cards. Each recipe nests its author, ingredients, an
 * optional hashtag entry and stats. @Json maps the Kotlin property names to the snake_case keys.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.FailableBox
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's generated adapters, a missing or null value for any non-nullable property such as
 * count or recipes makes parsing throw rather than fall back to a default.
 */
@JsonClass(generateAdapter = true)
data class AggregatedSearchResult(
    @Json(name = "count") val count: Int,
    @Json(name = "next_page_token") val nextPageToken: String?,
    @Json(name = "recipes") val recipes: List<Recipe>,
    @Json(name = "search_results_related_cards") val searchResultsRelatedCards: SearchResultsRelatedCards
) {
    /**
     * Only description, serving, tofuImageParams and searchHashtagTsukurepos may be absent or
     * null. The key "user" maps to author.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "serving") val serving: String?,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "is_bookmarked") val isBookmarked: Boolean,
        @Json(name = "searched_hashtag_tsukurepos") val searchHashtagTsukurepos: SearchHashtagTsukurepo?,
        @Json(name = "stats") val stats: Stats
    ) {
        /**
         * Every field is nullable, so an author object with no id or name still parses.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "id") val id: Long?,
            @Json(name = "name") val name: String?,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
        )

        /**
         * quantity is kept as free text, so a value like "2 tbsp" stays a string.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name") val name: String,
            @Json(name = "canonical_name") val canonicalName: String,
            @Json(name = "quantity") val quantity: String
        )

        @JsonClass(generateAdapter = true)
        data class SearchHashtagTsukurepo(
            @Json(name = "hashtag") val hashtag: Hashtag,
            @Json(name = "users") val tsukurepoUsers: List<TsukurepoUser>
        ) {
            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )

            @JsonClass(generateAdapter = true)
            data class TsukurepoUser(
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
            )
        }

        /**
         * Both counts are required integers, so a missing one fails the whole recipe.
         */
        @JsonClass(generateAdapter = true)
        data class Stats(
            @Json(name = "feedback_count") val feedbackCount: Int,
            @Json(name = "feedback_users_count") val feedbackUsersCount: Int,
        )
    }

    /**
     * Each entry is wrapped in FailableBox instead of holding SearchResultsRelatedCard directly.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResultsRelatedCards(
        @Json(name = "related_cards") val relatedCards: List<FailableBox<SearchResultsRelatedCard>>
    )
}
