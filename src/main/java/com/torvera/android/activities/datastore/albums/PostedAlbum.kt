/*
 * Describes the JSON shape of a posted album for Moshi: an album record with its count limit,
 * creation time, a list of items and an optional linked recipe. Nested types mirror the nested
 * JSON objects, and each class carries a generated-adapter marker so Moshi can read it by the
 * snake_case names in the Json annotations. Album items form a sealed hierarchy of a photo, a
 * video and a variant that holds only its item type.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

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
     * Being sealed, every subclass is declared here, so a when over an AlbumItem can cover all
     * three variants without an else branch.
     */
    sealed class AlbumItem {
        /**
         * The empty companion gives AlbumItem a receiver for companion extension members declared
         * elsewhere.
         */
        companion object
        @JsonClass(generateAdapter = true)
        data class UnexpectedAlbumItem(
            @Json(name = "item_type") val itemType: String
        ) : AlbumItem()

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
             * Both URLs are nullable, so a video item still decodes when either link is absent or
             * null.
             */
            @JsonClass(generateAdapter = true)
            data class Tonyu(
                @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                @Json(name = "private_mp4_url") val privateMp4Url: String?
            )
        }
    }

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

        /**
         * When a media object is present its custom value must be a non-null string; the optional
         * part is the whole Media on Recipe.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: String,
        )
    }
}
