/*
 * Describes the JSON shape of a posted album as Moshi-annotated data classes. Each @Json name maps
 * a snake_case key to a Kotlin property. An album holds its items as a list of the sealed
 * AlbumItem type and an optional Recipe. The recipe stays null when its key is missing or null.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The created timestamps here and in the items are parsed into ZonedDateTime, so the Moshi
 * instance must be able to adapt that type.
 */
@JsonClass(generateAdapter = true)
data class PostedAlbum(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe_id") val recipeId: Int,
    @Json(name = "max_count") val maxCount: Int,
    @Json(name = "created") val created: ZonedDateTime,
    @Json(name = "items") val items: List<AlbumItem>,
    @Json(name = "recipe_linked") val recipeLinked: Boolean,
    @Json(name = "recipe") val recipe: Recipe?
) {

    /**
     * The user is required, but media may be null; when media is present, its custom string is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "user") val user: User,
        @Json(name = "media") val media: Media?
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

    sealed class AlbumItem {
        @JsonClass(generateAdapter = true)
        data class VideoAlbumItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "video") val video: Tonyu
        ) : AlbumItem() {
            /**
             * Both URLs are nullable, so a video item still decodes when its thumbnail or mp4 key
             * is missing or null.
             */
            @JsonClass(generateAdapter = true)
            data class Tonyu(
                @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                @Json(name = "private_mp4_url") val privateMp4Url: String?
            )
        }

        @JsonClass(generateAdapter = true)
        data class PhotoAlbumItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item_type") val itemType: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
            @Json(name = "created") val created: ZonedDateTime
        ) : AlbumItem()

        /**
         * Only item_type is kept, so every other key in such an item object is skipped while
         * reading.
         */
        @JsonClass(generateAdapter = true)
        data class UnexpectedAlbumItem(
            @Json(name = "item_type") val itemType: String
        ) : AlbumItem()
    }
}
