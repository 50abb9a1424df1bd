/*
 * Describes one feed entry as read from JSON, with each property bound to its JSON key, including
 * the snake_case key pinned_recipes. An entry carries an optional media block of three image
 * strings and a list of pinned recipes, each holding its own id plus a recipe's id and name. Only
 * media may be absent or null; the adapters enforce the rest.
 */
package com.torvera.android.activities.datasource.feeds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class FeedItem(
    @Json(name = "id") val id: Long,
    @Json(name = "media") val media: Media?,
    @Json(name = "type") val type: String,
    @Json(name = "created") val created: ZonedDateTime,
    @Json(name = "pinned_recipes") val pinnedRecipes: List<PinnedRecipe>
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "custom") val custom: String,
        @Json(name = "original") val original: String,
        @Json(name = "thumbnail") val thumbnail: String
    )

    @JsonClass(generateAdapter = true)
    data class PinnedRecipe(
        @Json(name = "id") val id: Long,
        @Json(name = "recipe") val recipe: Recipe
    ) {
        @JsonClass(generateAdapter = true)
        data class Recipe(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
        )
    }
}
