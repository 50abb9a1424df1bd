/*
 * Models extra recipe data that Moshi decodes from JSON: an optional current album, a list of
 * albums, hashtags, and an optional top-frame banner. Each property maps to a snake_case JSON key
 * through @Json. Album items are photos, videos, or a fallback kind that keeps only its item_type.
 * Dates decode into ZonedDateTime, so the Moshi instance needs an adapter for that type.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * currentAlbum and tsukureposTopFrameBanner may be null or absent in the JSON, while albums and
 * hashTags must be present and non-null; the adapter in RecipeAdditionalInfoJsonAdapter rejects
 * input that breaks this.
 */
@JsonClass(generateAdapter = true)
data class RecipeAdditionalInfo(
    @Json(name = "recipe_kiroku_current") val currentAlbum: Album?,
    @Json(name = "recipe_kirokus") val albums: List<Album>,
    @Json(name = "hashtags") val hashTags: List<HashTag>,
    @Json(name = "tsukurepos_top_frame_banner") val tsukureposTopFrameBanner: TsukureposTopFrameBanner?
) {
    @JsonClass(generateAdapter = true)
    data class HashTag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
    )

    @JsonClass(generateAdapter = true)
    data class Album(
        @Json(name = "id") val id: Long,
        @Json(name = "created") val created: ZonedDateTime,
        @Json(name = "items") val items: List<AlbumItem>
    ) {
        /**
         * itemType is abstract, so every subtype, including the fallback, exposes the raw
         * item_type string taken from the JSON.
         */
        sealed class AlbumItem {
            abstract val itemType: String

            @JsonClass(generateAdapter = true)
            data class PhotoAlbumItem(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") override val itemType: String,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                @Json(name = "created") val created: ZonedDateTime
            ) : AlbumItem()

            @JsonClass(generateAdapter = true)
            data class VideoAlbumItem(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") override val itemType: String,
                @Json(name = "created") val created: ZonedDateTime,
                @Json(name = "video") val video: TonyuVideoParams
            ) : AlbumItem() {
                /**
                 * Both URLs are nullable, so a video item can decode with no thumbnail or MP4
                 * address.
                 */
                @JsonClass(generateAdapter = true)
                data class TonyuVideoParams(
                    @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                    @Json(name = "private_mp4_url") val privateMp4Url: String?
                )
            }

            /**
             * Holds only item_type, so an item of this kind keeps its type name but no id, date or
             * media.
             */
            @JsonClass(generateAdapter = true)
            data class UnexpectedAlbumItem(
                @Json(name = "item_type") override val itemType: String,
            ) : AlbumItem()

            /**
             * This empty companion object lets code elsewhere declare extensions on
             * AlbumItem.Companion.
             */
            companion object
        }
    }

    /**
     * height and width are non-null Ints, so decoding fails if either is missing; link is the only
     * nullable field.
     */
    @JsonClass(generateAdapter = true)
    data class TsukureposTopFrameBanner(
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "link") val link: String?,
        @Json(name = "pattern") val pattern: String,
        @Json(name = "banner_align") val bannerAlign: String,
        @Json(name = "height") val height: Int,
        @Json(name = "width") val width: Int,
    )
}
