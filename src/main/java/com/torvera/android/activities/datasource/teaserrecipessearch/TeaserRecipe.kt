/*
 * Models a recipe-search teaser response: an object whose recipes list holds entries that each
 * wrap media.custom with two required strings, top and normal. Every property is non-null, so
 * parsing fails if any one is absent.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserRecipe(
    @Json(name = "recipes") val recipes: List<Recipe>
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "media") val media: Media
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: Custom
        ) {
            @JsonClass(generateAdapter = true)
            data class Custom(
                @Json(name = "top") val top: String,
                @Json(name = "normal") val normal: String,
            )
        }
    }
}
