/*
 * Models, as JSON classes decoded with Moshi, a tsukurepo a user accepted, in one of two payload
 * shapes that pair an integer "version" with a "tsukurepo" object. The two versioned containers
 * and a fallback are the only subclasses of the sealed base, so a when over it can be exhaustive.
 * Recipe, Reply and User sit nested here but are not subclasses, and both versions reuse Recipe
 * and User. Each generated adapter throws when a non-nullable property is missing or null, and the
 * decoding Moshi instance must be able to adapt ZonedDateTime.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

sealed class UserAcceptedTsukurepoContainer {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment") val comment: String
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )

    /**
     * Version 1 carries exactly one required image through tofuImageParams, an optional reply, and
     * tsukurepo2Id next to its own id; version is kept as read and is not checked against 1 here.
     */
    @JsonClass(generateAdapter = true)
    data class UserAcceptedTsukurepoV1Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV1
    ) : UserAcceptedTsukurepoContainer() {
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id") val id: Long,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "body") val body: String,
            @Json(name = "reply") val reply: Reply?,
            @Json(name = "url") val url: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "user") val user: User,
            @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long,
        )
    }

    /**
     * Version 2 holds its images or videos in an ordered items list and adds status and hashtags;
     * it has no reply, and it has comment where version 1 has body.
     */
    @JsonClass(generateAdapter = true)
    data class UserAcceptedTsukurepoV2Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2
    ) : UserAcceptedTsukurepoContainer() {
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2(
            @Json(name = "id") val id: Long,
            @Json(name = "url") val url: String,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "comment") val comment: String,
            @Json(name = "items") val items: List<Item>,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "user") val user: User,
            @Json(name = "status") val status: String,
            @Json(name = "hashtags") val hashtags: List<Hashtag>
        ) {
            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )

            /**
             * itemType is a free string, and media and video are both nullable, so a reader must
             * check each one for null whatever itemType says.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "media") val media: Media?,
                @Json(name = "video") val video: Video?
            ) {
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
                )

                /**
                 * Every field is nullable, so a video object with any subset of these keys, or
                 * with null values, still decodes.
                 */
                @JsonClass(generateAdapter = true)
                data class Video(
                    @Json(name = "convert_status") val convertStatus: String?,
                    @Json(name = "play_count") val playCount: Int?,
                    @Json(name = "play_time") val playTime: Float?,
                    @Json(name = "thumbnail_count") val thumbnailCount: Int?,
                    @Json(name = "playable") val playable: Boolean?,
                    @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                    @Json(name = "url_for_mp4") val urlForMp4: String?,
                    @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                    @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?,
                )
            }
        }
    }

    /**
     * The default of -1 applies only when the JSON has no version key, since the property still
     * maps to "version"; any version that is present is kept.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedUserAcceptedTsukurepoContainer(
        val version: Int = -1
    ) : UserAcceptedTsukurepoContainer()
}
