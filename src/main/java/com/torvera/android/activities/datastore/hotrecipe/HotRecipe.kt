/*
 * Holds one hot recipe as read from JSON, with its author taken from the "user" key. Description,
 * both media properties and custom may be absent or null in the input, while the other properties
 * must be present.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "user") val author: Author,
    @Json(name = "media") val media: Media?
) {
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?
    ) {
        /**
         * An author's media has only a thumbnail, unlike the recipe-level Media below.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail") val thumbnail: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "thumbnail") val thumbnail: String,
        @Json(name = "custom") val custom: String?
    )
}
