/*
 * Maps a stored tsukurepo record onto data classes read and written by Moshi's generated adapters,
 * with one sealed subtype per payload shape plus a fallback. The V1 and V2 containers each pair a
 * version number with a differently shaped tsukurepo. Recipe, User and Reply are declared once at
 * the top level and shared by both shapes. The sealed class has exactly three subclasses, so
 * callers can branch over them with an exhaustive when. Moshi has no built-in adapter for
 * ZonedDateTime, so the Moshi instance that reads these types needs one registered for the created
 * fields.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

sealed class RecipeTsukurepoContainer {
    @JsonClass(generateAdapter = true)
    data class RecipeTsukurepoV1Container(
        @Json(name = "version")
        val version: Int,
        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV1
    ) : RecipeTsukurepoContainer() {

        /**
         * V1 carries one image through tofuImageParams and a plain body text, and tsukurepo2Id is
         * a second identifier kept beside id. Reply is the only nullable field, so with a
         * generated adapter a record missing any other key fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id")
            val id: Long,
            @Json(name = "created")
            val created: ZonedDateTime,
            @Json(name = "body")
            val body: String,
            @Json(name = "reply")
            val reply: Reply?,
            @Json(name = "url")
            val url: String,
            @Json(name = "tofu_image_params")
            val tofuImageParams: TofuImageParams,
            @Json(name = "recipe")
            val recipe: Recipe,
            @Json(name = "user")
            val user: User,
            @Json(name = "tsukurepo2_id")
            val tsukurepo2Id: Long
        )
    }

    @JsonClass(generateAdapter = true)
    data class RecipeTsukurepoV2Container(
        @Json(name = "version")
        val version: Int,
        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV2
    ) : RecipeTsukurepoContainer() {
        /**
         * V2 replaces V1's single image and body with an ordered list of items and a comment, and
         * adds status and hashtags. Status is kept as a raw string, so any value the server sends
         * is accepted unchanged.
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
            @Json(name = "recipe")
            val recipe: Recipe,
            @Json(name = "user")
            val user: User,
            @Json(name = "status")
            val status: String,
            @Json(name = "hashtags")
            val hashtags: List<Hashtag>,
            @Json(name = "reply")
            val reply: Reply?
        ) {
            /**
             * ItemType is a raw string, and media and video are both nullable. An item can
             * therefore carry either, both or neither, and nothing here checks that the filled
             * field matches the type.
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
                 * Every field is nullable, so a video with unfinished conversion or a partial
                 * description still parses. Readers must therefore handle each URL or count being
                 * absent.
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

    /**
     * The user parameter resolves to the nested Recipe.User, which has no image params, unlike the
     * top-level User used for the tsukurepo author. TofuImageParams is nullable, so a recipe
     * without a photo parses.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "user")
        val user: User,
        @Json(name = "ingredients")
        val ingredients: List<Ingredient>,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?
    ) {
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name")
            val name: String
        )

        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String
        )
    }

    /**
     * Version defaults to -1, so a JSON object without a version key still decodes and yields -1.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedRecipeTsukurepoContainer(
        val version: Int = -1
    ) : RecipeTsukurepoContainer()

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?
    )

    /**
     * Both shapes declare reply as nullable, so a missing or null reply key parses.
     */
    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment")
        val comment: String
    )
}
