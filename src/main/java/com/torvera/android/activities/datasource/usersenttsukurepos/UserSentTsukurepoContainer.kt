/*
 * Models two versions of a user-sent tsukurepo JSON payload as a sealed hierarchy, so callers can
 * branch exhaustively over a V1 container, a V2 container and a fallback for any other version.
 * Each data class is annotated for Moshi code generation, and the two versioned containers share
 * the User and Recipe shapes. V1 holds one optional image and a text body, while V2 holds a list
 * of media or video items plus hashtags. Moshi has no built-in adapter for ZonedDateTime, so the
 * Moshi instance decoding these needs one registered.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

sealed class UserSentTsukurepoContainer {
    @JsonClass(generateAdapter = true)
    data class UserSentTsukurepoV1Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV1
    ) : UserSentTsukurepoContainer() {
        /**
         * Every non-null property here, tsukurepo2Id included, must be present in the JSON or the
         * generated adapter throws; only tofuImageParams may be absent or null.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id") val id: Long,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "body") val body: String,
            @Json(name = "url") val url: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            @Json(name = "user") val user: User,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long
        )
    }

    @JsonClass(generateAdapter = true)
    data class UserSentTsukurepoV2Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2
    ) : UserSentTsukurepoContainer() {
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2(
            @Json(name = "id") val id: Long,
            @Json(name = "url") val url: String,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "comment") val comment: String,
            @Json(name = "items") val items: List<Item>,
            @Json(name = "user") val user: User,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "hashtags") val hashtags: List<Hashtag>
        ) {
            /**
             * The itemType string is kept as given and is not checked against which of media or
             * video is set, so both may be null.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "media") val media: Media?,
                @Json(name = "video") val video: Video?
            ) {
                /**
                 * Unlike on User and Recipe, tofuImageParams is required here, so a media object
                 * without it fails decoding.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
                )

                /**
                 * Every field is nullable, so a video with only some keys present still decodes
                 * and the missing ones become null.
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
                    @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>?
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
     * Shared by both versioned containers, so any change alters how V1 and V2 payloads decode.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    )

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "user") val user: RecipeAuthor,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
    ) {
        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(
            @Json(name = "name") val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name") val name: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class UnexpectedUserSentTsukurepoContainer(val version: Int = -1) : UserSentTsukurepoContainer()
}
