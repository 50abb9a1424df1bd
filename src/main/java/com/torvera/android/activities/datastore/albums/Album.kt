/*
 * Describes the JSON shape of an album for Moshi: album fields, its items and thumbnail as a
 * sealed AlbumItem type, and an optional linked recipe with its user and media. Each class uses a
 * generated adapter that maps snake_case keys to properties.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Generated adapters fail on a missing or null value for any non-null property, so only recipe and
 * memo may be absent. The ZonedDateTime fields need a ZonedDateTime adapter on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class Album(
    @Json(name = "id")
    val id: Long,
    @Json(name = "recipe_id")
    val recipeId: Int,
    @Json(name = "max_count")
    val maxCount: Int,
    @Json(name = "display_datetime")
    val displayDatetime: ZonedDateTime,
    @Json(name = "item_size")
    val itemSize: Int,
    @Json(name = "items")
    val items: List<AlbumItem>,
    @Json(name ="thumbnail_item")
    val thumbnailItem: AlbumItem,
    @Json(name = "recipe_linked")
    val recipeLinked: Boolean,
    @Json(name = "recipe")
    val recipe: Recipe?,
    @Json(name = "memo")
    val memo: String?,
) {
    sealed class AlbumItem {
        companion object

        @JsonClass(generateAdapter = true)
        data class PhotoAlbumItem(
            @Json(name = "id")
            val id: Long,
            @Json(name = "item_type")
            val itemType: String,
            @Json(name = "tofu_image_params")
            val tofuImageParams: TofuImageParams,
            @Json(name = "created")
            val created: ZonedDateTime,
        ) : AlbumItem()

        /**
         * Reads just item_type; any other keys in the object are skipped.
         */
        @JsonClass(generateAdapter = true)
        data class UnexpectedAlbumItem(@Json(name = "item_type") val itemType: String) : AlbumItem()

        /**
         * Video items keep their URLs in the nested video object.
         */
        @JsonClass(generateAdapter = true)
        data class VideoAlbumItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "video") val video: Tonyu,
        ) : AlbumItem() {

            /**
             * Both URLs may be null or absent.
             */
            @JsonClass(generateAdapter = true)
            data class Tonyu(
                @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                @Json(name = "private_mp4_url") val privateMp4Url: String?,
            )
        }
    }

    /**
     * Only media and tofu_image_params may be null; visibility stays a raw string.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "user")
        val user: User,
        @Json(name = "media")
        val media: Media?,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
        @Json(name = "visibility")
        val visibility: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom")
            val custom: String
        )

        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "name")
            val name: String,
        )
    }
}
