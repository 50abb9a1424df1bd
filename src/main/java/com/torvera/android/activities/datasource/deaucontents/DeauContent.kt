/*
 * Models JSON content items as Kotlin types under one sealed parent, where each concrete subtype
 * holds a layout_type string plus a body shaped for that kind of item. Moshi code generation
 * builds one adapter per annotated class, mapping the snake_case JSON keys given in each @Json to
 * camelCase properties. Image and ArticleCategory are shared value types nested in the parent but
 * are not subtypes of it. UnexpectedDeauContent carries only layout_type, so it can stand for an
 * item without reading any body.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Being sealed, its direct subtypes are exactly the nested classes that extend it here, so a when
 * over a DeauContent can be exhaustive without an else branch.
 */
sealed class DeauContent {

    /**
     * Width and height are non-null Ints, so the generated adapter throws JsonDataException when
     * raw_width or raw_height is missing or null, rather than defaulting to 0.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "url") val url: String,
        @Json(name = "raw_width") val rawWidth: Int,
        @Json(name = "raw_height") val rawHeight: Int
    )

    /**
     * The category itself may be null on article bodies, but once present both text and color are
     * required.
     */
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
             * JSON key "a" is read into the property alpha, while r, g and b keep their key names.
             */
            @JsonClass(generateAdapter = true)
            data class Rgba(
                @Json(name = "r") val r: Int,
                @Json(name = "g") val g: Int,
                @Json(name = "b") val b: Int,
                @Json(name = "a") val alpha: Int
            )
        }
    }

    /**
     * Banner subtypes and AdRect carry content_id; the article subtypes and the header do not.
     */
    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "banner_id") val bannerId: String,
            @Json(name = "image") val image: Image,
            @Json(name = "link") val link: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class OneDayJackBanner(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {

        /**
         * Unlike ImageBanner.Body, this body has no banner_id.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "image") val image: Image,
            @Json(name = "link") val link: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class AdRect(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {

        /**
         * The body holds only the ad_type string, with no image or link.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "ad_type") val adType: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class ArticleWithImage(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {
        /**
         * Inside this Body, the unqualified name Image resolves to the nested class below, so
         * image carries id, url and photoSavedAt rather than raw dimensions. ZonedDateTime fields
         * need a Moshi adapter for that type, since Moshi has no built-in one.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "id") val id: Long,
            @Json(name = "title") val title: String,
            @Json(name = "category") val category: ArticleCategory?,
            @Json(name = "image") val image: Image,
            @Json(name = "published_at") val publishedAt: ZonedDateTime
        ) {
            // Article image; distinct from DeauContent.Image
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
             * Only playable is required; every stream URL and the thumbnail list may be null, so a
             * playable video can still arrive with no URL.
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
    data class ArticleHeader(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "body") val body: Body
    ) : DeauContent() {

        /**
         * The header body holds only its display text.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "text") val text: String
        )
    }

    /**
     * The generated adapter reads only layout_type and skips every other key in the object,
     * including any body.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedDeauContent(
        @Json(name = "layout_type") val layoutType: String
    ) : DeauContent()
}
