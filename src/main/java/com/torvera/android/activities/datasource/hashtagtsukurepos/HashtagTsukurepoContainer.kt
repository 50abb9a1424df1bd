/*
 * Models the JSON of one hashtag tsukurepo in two wire shapes, V1 and V2, as subclasses of a
 * sealed type, with a third subclass for payloads that fit neither shape. Each container pairs a
 * numeric version with a tsukurepo object, and Reply, Recipe and User are shared by both shapes.
 * Moshi codegen builds an adapter for each annotated class. Those adapters throw JsonDataException
 * when a non-null field without a default is missing or null. The ZonedDateTime fields need a
 * ThreeTen adapter registered on the Moshi instance.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Being sealed, a `when` over the three containers can be exhaustive without an else branch.
 */
sealed class HashtagTsukurepoContainer {

    /**
     * The V1 shape holds a single text body with at most one reply and exactly one image.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagTsukurepoV1Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV1
    ) : HashtagTsukurepoContainer() {
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id") val id: Long,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "body") val body: String,
            @Json(name = "reply") val reply: Reply?,
            @Json(name = "url") val url: String?,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "user") val user: User,
            @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long
        )
    }

    /**
     * Unlike V1, V2 replaces the single body and image with a comment, an ordered list of items
     * and hashtags, and adds a status string.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagTsukurepoV2Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2
    ) : HashtagTsukurepoContainer() {
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2(
            @Json(name = "id") val id: Long,
            @Json(name = "url") val url: String?,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "comment") val comment: String,
            @Json(name = "items") val items: List<Item>,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "user") val user: User,
            @Json(name = "status") val status: String,
            @Json(name = "hashtags") val hashtags: List<Hashtag>
        ) {
            /**
             * itemType is a plain string, and media and video are each nullable. Nothing here ties
             * itemType to which of the two is present, so callers must null-check both.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "media") val media: Media?,
                @Json(name = "video") val video: Video?
            ) {
                /**
                 * Every field is nullable, so a video whose conversion has not produced URLs,
                 * counts or thumbnails still decodes.
                 */
                @JsonClass(generateAdapter = true)
                data class Video(
                    @Json(name = "convert_status") val convertStatus: String?,
                    @Json(name = "play_count") val playCount: Int?,
                    @Json(name = "play_time") val playTime: Float?,
                    @Json(name = "thumbnail_count") val thumbnailCount: Int?,
                    @Json(name = "playable") val playable: Boolean?,
                    @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                    @Json(name = "url_for_mp4_low") val urlForMp4Low: String?,
                    @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                    @Json(name = "url_for_mp4_hi") val urlForMp4High: String?,
                    @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?
                )

                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
                )
            }

            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )
        }
    }

    /**
     * Having no Json name, version is read from the key "version" and falls back to -1 when that
     * key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedHashtagTsukurepoContainer(
        val version: Int = -1,
    ) : HashtagTsukurepoContainer()

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment") val comment: String
    )

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    /**
     * Unlike Media and TsukurepoV1, a user's image params may be null, so display code needs a
     * fallback.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )
}
