/*
 * Holds one hot recipe as parsed from JSON, with its author and optional media nested inside; the
 * Json annotations fix the key names, and the nullable properties are the ones the JSON may leave
 * out or set to null.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotRecipe(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "user")
    val author: Author,
    @Json(name = "media")
    val media: Media?,
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String,
        @Json(name = "thumbnail")
        val thumbnail: String,
        @Json(name = "custom")
        val custom: String?
    )

    /**
     * Filled from the JSON key user, not author.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "name")
        val name: String,
        @Json(name = "media")
        val media: Media?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String
        )
    }
}
