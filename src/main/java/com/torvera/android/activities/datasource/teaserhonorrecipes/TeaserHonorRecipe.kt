/*
 * Models one teaser entry read from JSON: a required media object that carries a required
 * thumbnail string.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserHonorRecipe(
    @Json(name = "media") val media: Media
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String
    )
}
