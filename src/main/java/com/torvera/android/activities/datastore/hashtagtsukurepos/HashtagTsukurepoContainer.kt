/*
 * Describes a hashtag tsukurepo payload as a sealed family of Moshi-mapped data classes with two
 * versioned shapes and a fallback. Each versioned container pairs a version number with its own
 * tsukurepo record, while Recipe, User and Reply are shared between both shapes. The ZonedDateTime
 * fields need a ZonedDateTime adapter registered on the Moshi instance.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Because the class is sealed, a `when` over it can be exhaustive across the V1, V2 and unexpected
 * subtypes. The nested Reply, Recipe and User types do not extend it.
 */
sealed class HashtagTsukurepoContainer {

    /**
     * Both properties are non-null, so the generated adapter throws when version or tsukurepo is
     * missing or null.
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
            @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long,
        )
    }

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
            @Json(name = "hashtags") val hashtags: List<Hashtag>,
        ) {

            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "media") val media: Media?,
                @Json(name = "video") val video: Video?,
            ) {
                /**
                 * The empty companion object lets extension functions be declared on
                 * Item.Companion.
                 */
                companion object {}

                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
                )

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
                    @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?,
                )
            }

            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment") val comment: String
    )

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )

    @JsonClass(generateAdapter = true)
    data class UnexpectedHashtagTsukurepoContainer(
        val version: Int = -1,
    ) : HashtagTsukurepoContainer()
}
