/*
 * Models one top category as Moshi reads it. The id, title and stats fields are required, while
 * media may be absent or null. The nested Media and Stats classes mirror their own JSON objects.
 */
package com.torvera.android.activities.datasource.topcategories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopCategory(
    @Json(name="id") val id: Long,
    @Json(name="title") val title: String,
    @Json(name="media") val media: Media?,
    @Json(name="stats") val stats: Stats
) {
    @JsonClass(generateAdapter = true)
    data class Media(@Json(name = "thumbnail") val thumbnail: String)

    @JsonClass(generateAdapter = true)
    data class Stats(@Json(name="honor_recipe_count") val honorRecipeCount: Int)
}
