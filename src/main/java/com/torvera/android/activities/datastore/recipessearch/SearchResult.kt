/*
 * Models a recipe search response as Moshi data classes, each with generateAdapter set so that
 * Moshi uses a dedicated adapter class instead of reflection. Each @Json name maps a snake_case
 * key to a property. A result holds a count, an optional next-page token, the recipes and a
 * wrapper of related cards. Each recipe nests media, author and ingredient types. Non-null
 * properties must appear in the JSON, while nullable ones may be absent or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.FailableBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "count") val count: Int,
    @Json(name = "next_page_token") val nextPageToken: String?,
    @Json(name = "recipes") val recipes: List<Recipe>,
    @Json(name = "search_results_related_cards") val searchResultsRelatedCards: SearchResultsRelatedCards
) {
    /**
     * The JSON key "user" fills the author property. Moshi has no built-in ZonedDateTime adapter,
     * so clippedAt needs one registered on the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "clipped_at") val clippedAt: ZonedDateTime?
    ) {
        /**
         * Recipe media nests its image strings under "custom", unlike the flatter Author.Media.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: Custom
        ) {
            @JsonClass(generateAdapter = true)
            data class Custom(
                @Json(name = "primary") val primary: String?,
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }

        /**
         * Every author field is nullable, so an empty "user" object still parses.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "id") val id: Long?,
            @Json(name = "name") val name: String?,
            @Json(name = "media") val media: Media?
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }

        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "quantity") val quantity: String?
        )
    }

    /**
     * Each related card is held in a FailableBox rather than as a bare SearchResultsRelatedCard.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResultsRelatedCards(
        @Json(name = "related_cards") val relatedCards: List<FailableBox<SearchResultsRelatedCard>>
    )
}
