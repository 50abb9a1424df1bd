/*
 * Models the JSON body of a tsukurepo detail as nested immutable data classes decoded by Moshi's
 * generated adapters: the outer class holds the post's text, tags, media, recipe and poster. A
 * generated adapter throws JsonDataException when a non-null property's key is absent or null,
 * while nullable properties decode to null. Media entries are typed through the sealed
 * MediaItemContainer, whose variants each keep the raw item_type string.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Decoding enteredAt needs a ZonedDateTime adapter registered on the Moshi instance, because Moshi
 * has no built-in adapter for java.time types.
 */
@JsonClass(generateAdapter = true)
data class TsukurepoDetail(
    @Json(name = "id") val id: Long,
    @Json(name = "entered_at") val enteredAt: ZonedDateTime,
    @Json(name = "comment") val comment: String,
    @Json(name = "reply") val reply: String?,
    @Json(name = "hashtags") val hashtags: List<Hashtag>,
    @Json(name = "media_items") val mediaItems: List<MediaItemContainer>,
    @Json(name = "recipe") val recipe: Recipe,
    @Json(name = "user") val user: User
) {

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )

    /**
     * The author is nullable, so a recipe whose user is absent or null still decodes, but a
     * missing is_deleted fails.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "is_deleted") val isDeleted: Boolean,
        @Json(name = "user") val user: RecipeAuthor?
    ) {
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )

        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    sealed interface MediaItemContainer {

        @JsonClass(generateAdapter = true)
        data class MediaItemsPhotoContainer(
            @Json(name = "item_type") val itemType: String,
            @Json(name = "photo") val photo: Photo?
        ) : MediaItemContainer {
            @JsonClass(generateAdapter = true)
            data class Photo(
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
            )
        }

        @JsonClass(generateAdapter = true)
        data class MediaItemsVideoContainer(
            @Json(name = "item_type") val itemType: String,
            @Json(name = "video") val video: Video?
        ) : MediaItemContainer {
            @JsonClass(generateAdapter = true)
            data class Video(
                @Json(name = "tonyu_video_status") val tonyuVideoStatus: TonyuVideoStatus?
            ) {
                /**
                 * The JSON key url_for_mp4 fills urlForMp4Low and url_for_mp4_normal fills
                 * urlForMp4Normal, and all three values may be null.
                 */
                @JsonClass(generateAdapter = true)
                data class TonyuVideoStatus(
                    @Json(name = "url_for_mp4") val urlForMp4Low: String?,
                    @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                    @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?
                )
            }
        }

        /**
         * Holds only item_type, so it can stand for an entry of any other type without reading
         * that entry's payload.
         */
        @JsonClass(generateAdapter = true)
        data class UnexpectedMediaItemContainer(
            @Json(name = "item_type") val itemType: String
        ) : MediaItemContainer
    }
}
