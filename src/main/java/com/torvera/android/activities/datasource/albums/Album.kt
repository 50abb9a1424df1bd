/*
 * Describes the JSON shape of an album as Moshi-readable Kotlin types: an album carries its items,
 * a thumbnail item and an optional linked recipe, with nested recipe, user and media records.
 * Album items form a sealed hierarchy of photo, video and fallback variants, each keeping its raw
 * item_type string. Timestamps decode to ZonedDateTime, so the Moshi instance used must have an
 * adapter for that type.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Required keys such as id, items and thumbnail_item are non-null with no defaults, so the
 * generated adapter rejects JSON that lacks them. Recipe is nullable and may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class Album(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe_id") val recipeId: Int,
    @Json(name = "max_count") val maxCount: Int,
    @Json(name = "created") val created: ZonedDateTime,
    @Json(name = "item_size") val itemSize: Int,
    @Json(name = "items") val items: List<AlbumItem>,
    @Json(name = "thumbnail_item") val thumbnailItem: AlbumItem,
    @Json(name = "recipe_linked") val recipeLinked: Boolean,
    @Json(name = "recipe") val recipe: Recipe?
) {

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "user") val user: User,
        @Json(name = "media") val media: Media?,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    ) {

        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "name") val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: String
        )
    }

    /**
     * The base class has no adapter annotation, so decoding items needs an adapter that picks a
     * subclass; when-expressions over it can be exhaustive across the three variants.
     */
    sealed class AlbumItem {
        @JsonClass(generateAdapter = true)
        data class PhotoAlbumItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
            @Json(name = "created") val created: ZonedDateTime
        ) : AlbumItem()

        @JsonClass(generateAdapter = true)
        data class VideoAlbumItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "video") val video: Tonyu
        ) : AlbumItem() {
            /**
             * Both URLs are nullable, so a video item can decode without a thumbnail or mp4 link.
             */
            @JsonClass(generateAdapter = true)
            data class Tonyu(
                @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                @Json(name = "private_mp4_url") val privateMp4Url: String?
            )
        }

        /**
         * Holds only item_type; the generated adapter skips any other keys, so this variant keeps
         * no id or timestamp.
         */
        @JsonClass(generateAdapter = true)
        data class UnexpectedAlbumItem(
            @Json(name = "item_type") val itemType: String
        ) : AlbumItem()
    }
}
