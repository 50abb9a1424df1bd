/*
 * Models the extra recipe data as Moshi reads it from JSON: an optional current album, a list of
 * albums and a list of hashtags. Each album holds a list of items, and each item is a photo, a
 * video, or an item of some other type. The @Json annotations give the wire key for each property.
 */
package com.torvera.android.activities.datasource.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class RecipeAdditionalInfo(
    @Json(name = "recipe_kiroku_current") val currentAlbum: Album?,
    @Json(name = "recipe_kirokus") val albums: List<Album>,
    @Json(name = "hashtags") val hashTags: List<HashTag>
){
    @JsonClass(generateAdapter = true)
    data class HashTag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Album(
        @Json(name = "id") val id: Long,
        @Json(name = "created") val created: ZonedDateTime,
        @Json(name = "items") val items: List<AlbumItem>
    ) {
        /**
         * Because this class is sealed, a when over AlbumItem is exhaustive with the three
         * subclasses below. It has no generated adapter of its own, so which subclass a JSON item
         * becomes depends on the adapter the Moshi instance supplies for AlbumItem.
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
                @Json(name = "video") val video: TonyuVideoParams
            ) : AlbumItem() {

                /**
                 * Both URLs are nullable, so a video may lack its thumbnail link, its MP4 link, or
                 * both.
                 */
                @JsonClass(generateAdapter = true)
                data class TonyuVideoParams(
                    @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                    @Json(name = "private_mp4_url") val privateMp4Url: String?
                )
            }

            /**
             * Holds only the item_type string, with no id, timestamp or media.
             */
            @JsonClass(generateAdapter = true)
            data class UnexpectedAlbumItem(
                @Json(name = "item_type") val itemType: String
            ) : AlbumItem()
        }
    }
}
