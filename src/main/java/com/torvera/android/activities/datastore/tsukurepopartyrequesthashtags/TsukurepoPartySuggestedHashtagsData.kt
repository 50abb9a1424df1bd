/*
 * Models the suggested-hashtags response as Moshi data classes. @Json names map the snake_case
 * keys to properties, and generateAdapter makes Moshi use the generated adapters for each level of
 * nesting.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only messageBanner is nullable, so the response may omit or null it, while every other field
 * must be present.
 */
@JsonClass(generateAdapter = true)
data class TsukurepoPartySuggestedHashtagsData(
    @Json(name = "hashtags")
    val hashtags: List<Hashtag>,
    @Json(name = "message_banner")
    val messageBanner: MessageBanner?
) {
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "name")
        val name: String,
        @Json(name = "text_color")
        val textColor: TextColor
    ) {
        @JsonClass(generateAdapter = true)
        data class TextColor(
            @Json(name = "rgba")
            val rgba: Rgba
        ) {
            /**
             * Channels r, g and b are integers, but alpha a is a Double.
             */
            @JsonClass(generateAdapter = true)
            data class Rgba(
                @Json(name = "a")
                val a: Double,
                @Json(name = "b")
                val b: Int,
                @Json(name = "g")
                val g: Int,
                @Json(name = "r")
                val r: Int
            )
        }
    }

    /**
     * raw_height and raw_width arrive as integers beside the url.
     */
    @JsonClass(generateAdapter = true)
    data class MessageBanner(
        @Json(name = "raw_height")
        val rawHeight: Int,
        @Json(name = "raw_width")
        val rawWidth: Int,
        @Json(name = "url")
        val url: String
    )
}
