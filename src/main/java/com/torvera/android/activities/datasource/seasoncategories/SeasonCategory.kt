/*
 * Describes one season category read from JSON: a required id, title and message, plus an optional
 * media object whose thumbnail string is required when the object is present.
 */
package com.torvera.android.activities.datasource.seasoncategories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "media") val media: Media?
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String
    )
}
