/*
 * Holds one decoded season category. The id, title and message fields are required, while media,
 * which wraps a thumbnail string, may be null.
 */
package com.torvera.android.activities.datastore.seasoncategories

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
