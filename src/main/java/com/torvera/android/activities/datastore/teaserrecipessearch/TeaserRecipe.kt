/*
 * Describes the nested response shape of a teaser recipe search: a list of recipes, each with
 * optional media carrying custom top and normal image strings.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserRecipe(
    @Json(name = "recipes")
    val recipes: List<Recipe>,
) {
    /**
     * media is nullable, so a recipe without media still decodes, but any media that is present
     * must carry custom with both strings.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "media")
        val media: Media?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom")
            val custom: Custom,
        ) {
            @JsonClass(generateAdapter = true)
            data class Custom(
                @Json(name = "top") val top: String,
                @Json(name = "normal") val normal: String,
            )
        }
    }
}
