/*
 * Models content items as a sealed set of Moshi-annotated data classes, each top-level variant
 * carrying a layout_type string. Both article variants wrap a body holding id, title, an optional
 * shared ArticleCategory, publication time, and either an image or a video. Each annotated class
 * gets its own generated adapter, which reads nested types through adapters taken from the Moshi
 * instance.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Being sealed, a when over the subclasses can be exhaustive without an else branch.
 */
sealed class DeauContent {

    @JsonClass(generateAdapter = true)
    data class ArticleWithImage(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {
        /**
         * Only category is nullable, so it may be absent or null; every other Body property must
         * be present and non-null.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "id") val id: Long,
            @Json(name = "title") val title: String,
            @Json(name = "category") val category: ArticleCategory?,
            @Json(name = "image") val image: Image,
            @Json(name = "published_at") val publishedAt: ZonedDateTime
        ) {
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "id") val id: Long,
                @Json(name = "url") val url: String,
                @Json(name = "photo_saved_at") val photoSavedAt: ZonedDateTime
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ArticleWithVideo(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "id") val id: Long,
            @Json(name = "title") val title: String,
            @Json(name = "category") val category: ArticleCategory?,
            @Json(name = "video") val video: Video,
            @Json(name = "published_at") val publishedAt: ZonedDateTime
        ) {
            /**
             * Every URL and the thumbnail list may be null, independently of playable, so
             * consumers must check each one.
             */
            @JsonClass(generateAdapter = true)
            data class Video(
                @Json(name = "playable") val playable: Boolean,
                @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                @Json(name = "url_for_mp4_low") val urlForMp4Low: String?,
                @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ArticleCategory(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: Color
    ) {
        @JsonClass(generateAdapter = true)
        data class Color(
            @Json(name = "hex") val hex: String,
            @Json(name = "rgba") val rgba: Rgba
        ) {
            /**
             * Channels are plain Ints, and no range is enforced here.
             */
            @JsonClass(generateAdapter = true)
            data class Rgba(
                @Json(name = "r") val r: Int,
                @Json(name = "g") val g: Int,
                @Json(name = "b") val b: Int,
                @Json(name = "a") val a: Int
            )
        }
    }

    /**
     * Carries only layout_type, so the rest of such an item is dropped when it is parsed.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedDeauContent(
        @Json(name = "layout_type") val layoutType: String
    ) : DeauContent()

    companion object
}
