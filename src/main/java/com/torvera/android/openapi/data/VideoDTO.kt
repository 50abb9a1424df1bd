/*
 * Holds a video's type, id, media and thumbnail URIs, and an audio flag. The generated Moshi
 * adapter requires every property.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class VideoDTO(
    @Json(name = "type")
    public val type: VideoType,
    @Json(name = "id")
    public val id: String,
    @Json(name = "url")
    public val url: URI,
    @Json(name = "thumbnail_url")
    public val thumbnailUrl: URI,
    @Json(name = "audio_enabled")
    public val audioEnabled: Boolean
) {
    public enum class VideoType(
        private val `value`: String
    ) {
        /**
         * Moshi maps only the string video to this constant, so any other type value fails
         * parsing.
         */
        @Json(name = "video")
        VIDEO("video"),
    }
}
