/*
 * Moshi models for a JSON object that pairs a hashtag (id and name) with a media block of three
 * thumbnail strings; each generated adapter reads the JSON key of the same name.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or defaulted, so Moshi's generated adapter rejects input where any key
 * is missing or null.
 */
@JsonClass(generateAdapter = true)
data class HashtagContainer(
    @Json(name = "hashtag") val hashtag: Hashtag,
    @Json(name = "media") val media: Media
) {

    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail1") val thumbnail1: String,
        @Json(name = "thumbnail2") val thumbnail2: String,
        @Json(name = "thumbnail3") val thumbnail3: String
    )
}
