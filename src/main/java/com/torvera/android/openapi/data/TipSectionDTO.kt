/*
 * Describes one tip section as read from and written to JSON: a type and id that must be present,
 * plus an optional description, image, media type and video.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipSectionDTO(
    @Json(name = "type")
    val type: TipSectionType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "media_type")
    val mediaType: MediaType?,
    @Json(name = "video")
    val video: VideoDTO?
) {
    enum class MediaType(private val value: String) {
        @Json(name = "video")
        VIDEO("video"),

        @Json(name = "image")
        IMAGE("image")
    }

    enum class TipSectionType(private val value: String) {
        @Json(name = "tip_section")
        TIP_SECTION("tip_section")
    }
}
