/*
 * Holds one article as a Moshi codegen model, where each nested class matches a nested JSON object
 * with the same keys. Decoding reads the id, a type of image or video, the title, the optional
 * category, image and video objects, the publish time and a list of DeauArticleContent blocks. The
 * Moshi instance that decodes it must also have adapters for ZonedDateTime and DeauArticleContent.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Decoding fails when any non-null property (id, type, title, publishedAt or contents) is null in
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class DeauArticle(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: Type,
    @Json(name = "title") val title: String,
    @Json(name = "category") val category: Category?,
    @Json(name = "image") val image: Image?,
    @Json(name = "video") val video: Video?,
    @Json(name = "published_at") val publishedAt: ZonedDateTime,
    @Json(name = "contents") val contents: List<DeauArticleContent>,
) {
    /**
     * The enum adapter matches only the exact strings "image" and "video", so any other value
     * fails decoding.
     */
    enum class Type {
        @Json(name = "image") IMAGE,
        @Json(name = "video") VIDEO,
    }

    /**
     * Any of the three URL fields may be null on its own, whatever value playable has.
     */
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "playable") val playable: Boolean,
        @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
        @Json(name = "url_for_mp4_low") val urlForMp4Low: String?,
        @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
        @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?,
    )

    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "id") val id: Long,
        @Json(name = "url") val url: String,
        @Json(name = "photo_saved_at") val photoSavedAt: ZonedDateTime?,
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: Color,
    ) {

        @JsonClass(generateAdapter = true)
        data class Color(
            @Json(name = "hex") val hex: String,
            @Json(name = "rgba") val rgba: Rgba,
        ) {

            /**
             * The JSON key "a" is read into the property alpha.
             */
            @JsonClass(generateAdapter = true)
            data class Rgba(
                @Json(name = "r") val r: Int,
                @Json(name = "g") val g: Int,
                @Json(name = "b") val b: Int,
                @Json(name = "a") val alpha: Int,
            ) {
                /**
                 * Labels alpha as "a" so the printed text matches the JSON keys, for example
                 * Rgba(r=255, g=0, b=0, a=128).
                 */
                override fun toString(): String = "Rgba(r=$r, g=$g, b=$b, a=$alpha)"
            }
        }
    }
}
