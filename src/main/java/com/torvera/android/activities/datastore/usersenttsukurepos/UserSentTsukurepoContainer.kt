/*
 * Defines the Moshi-decodable shapes of a user-sent tsukurepo record in two versioned layouts plus
 * a fallback subtype. Each versioned container pairs an integer version with a tsukurepo payload.
 * V1 holds a body and one optional image parameter set, while V2 holds a comment, a list of items
 * and hashtags. User, Recipe, Reply and Stats are declared once on the sealed base and shared by
 * both payloads. ZonedDateTime fields need an adapter registered on the Moshi instance, since
 * Moshi has none built in.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Because the class is sealed, every subtype is declared here, so a when over a container can be
 * exhaustive without an else branch.
 */
sealed class UserSentTsukurepoContainer {
    /**
     * The version field is decoded as it stands, and nothing in this class checks that it equals
     * 1.
     */
    @JsonClass(generateAdapter = true)
    data class UserSentTsukurepoV1Container(
        @Json(name = "version")
        val version: Int,
        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV1
    ) : UserSentTsukurepoContainer() {

        /**
         * The generated adapter fails when a non-nullable property such as tsukurepo2Id is missing
         * or null. Nullable reply, stats and tofuImageParams may be absent or null.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id")
            val id: Long,
            @Json(name = "created")
            val created: ZonedDateTime,
            @Json(name = "body")
            val body: String,
            @Json(name = "url")
            val url: String,
            @Json(name = "tofu_image_params")
            val tofuImageParams: TofuImageParams?,
            @Json(name = "user")
            val user: User,
            @Json(name = "recipe")
            val recipe: Recipe,
            @Json(name = "tsukurepo2_id")
            val tsukurepo2Id: Long,
            @Json(name = "reply")
            val reply: Reply?,
            @Json(name = "stats")
            val stats: Stats?
        )
    }

    @JsonClass(generateAdapter = true)
    data class UserSentTsukurepoV2Container(
        @Json(name = "version")
        val version: Int,
        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV2
    ) : UserSentTsukurepoContainer() {

        /**
         * items and hashtags are non-null lists, so the JSON must hold arrays for them. An empty
         * array decodes to an empty list.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2(
            @Json(name = "id")
            val id: Long,
            @Json(name = "url")
            val url: String,
            @Json(name = "created")
            val created: ZonedDateTime,
            @Json(name = "comment")
            val comment: String,
            @Json(name = "items")
            val items: List<Item>,
            @Json(name = "user")
            val user: User,
            @Json(name = "recipe")
            val recipe: Recipe,
            @Json(name = "hashtags")
            val hashtags: List<Hashtag>,
            @Json(name = "reply")
            val reply: Reply?,
            @Json(name = "stats")
            val stats: Stats?
        ) {
            /**
             * media and video are both optional, and nothing here ties either one to the itemType
             * string, so readers must null-check each.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id")
                val id: Long,
                @Json(name = "item_type")
                val itemType: String,
                @Json(name = "media")
                val media: Media?,
                @Json(name = "video")
                val video: Video?
            ) {
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params")
                    val tofuImageParams: TofuImageParams
                )

                /**
                 * Every field is nullable, so a video object with any subset of these keys, even
                 * an empty object, decodes.
                 */
                @JsonClass(generateAdapter = true)
                data class Video(
                    @Json(name = "convert_status")
                    val convertStatus: String?,
                    @Json(name = "play_count")
                    val playCount: Int?,
                    @Json(name = "play_time")
                    val playTime: Float?,
                    @Json(name = "thumbnail_count")
                    val thumbnailCount: Int?,
                    @Json(name = "playable")
                    val playable: Boolean?,
                    @Json(name = "url_for_hls_playlist")
                    val urlForHlsPlaylist: String?,
                    @Json(name = "url_for_mp4")
                    val urlForMp4: String?,
                    @Json(name = "url_for_mp4_normal")
                    val urlForMp4Normal: String?,
                    @Json(name = "thumbnail_urls")
                    val thumbnailUrls: List<String>?
                )
            }

            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id")
                val id: Long,
                @Json(name = "name")
                val name: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class UnexpectedUserSentTsukurepoContainer(val version: Int = -1) : UserSentTsukurepoContainer()

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?
    )

    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "total_pv")
        val totalPv: Long
    )

    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment")
        val comment: String
    )

    /**
     * isDeleted is a nullable Boolean, so absent or null, true and false are three distinct
     * states. ingredients must be present as an array.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "user")
        val user: RecipeAuthor,
        @Json(name = "ingredients")
        val ingredients: List<Ingredient>,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
        @Json(name = "is_deleted")
        val isDeleted: Boolean?
    ) {

        /**
         * Only the name is read from the recipe's user object, and any other keys in it are
         * skipped.
         */
        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(@Json(name = "name") val name: String)

        @JsonClass(generateAdapter = true)
        data class Ingredient(@Json(name = "name") val name: String)
    }
}
