/*
 * Models one top category. id, title and stats are required, while media may be null or absent.
 * The nested Media and Stats types each require their single field.
 */
package com.torvera.android.activities.datastore.topcategories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "media") val media: Media?,
    @Json(name = "stats") val stats: Stats
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String
    )

    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "honor_recipe_count") val honorRecipeCount: Int
    )
}
