/*
 * Holds one hashtag search result: a hashtag with a numeric id and name, plus three thumbnail
 * strings, none of them nullable. The @JsonClass annotations ask Moshi's code generator for
 * adapters that map these fields to the JSON names given.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagContainer(
    @Json(name = "hashtag")
    val hashtag: Hashtag,
    @Json(name = "media")
    val media: Media,
) {
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail1")
        val thumbnail1: String,
        @Json(name = "thumbnail2")
        val thumbnail2: String,
        @Json(name = "thumbnail3")
        val thumbnail3: String,
    )
}
