/*
 * Moshi model for an image reference: a fixed type tag, an id, and a URL held as a java.net.URI
 * instead of a plain string.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class ImageDTO(
        @Json(name = "type")
        val type: ImageType,
        @Json(name = "id")
        val id: String,
        @Json(name = "url")
        val url: URI
) {

    enum class ImageType(private val value: String) {
        @Json(name = "images/image")
        IMAGES_SLASH_IMAGE("images/image")
    }
}
