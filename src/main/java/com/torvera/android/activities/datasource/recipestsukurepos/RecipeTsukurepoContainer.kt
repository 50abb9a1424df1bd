/*
 * Models a tsukurepo JSON payload in two versioned shapes, read through Moshi-generated adapters.
 * V1 holds a single body text, an optional reply and one image, while V2 holds a comment, a list
 * of media or video items, a status and hashtags. Recipe and the top-level User are used by both
 * shapes, so a change to either affects V1 and V2 decoding alike. The `created` fields are
 * ZonedDateTime values, which Moshi can only read if an adapter for that type is registered on the
 * Moshi instance.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subclass forces
 * every such `when` to handle it.
 */
sealed class RecipeTsukurepoContainer {

    /**
     * The `version` value is only stored here; nothing in this class checks that it equals 1.
     */
    @JsonClass(generateAdapter = true)
    data class RecipeTsukurepoV1Container(
        @Json(name = "version")
        val version: Int,
        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV1
    ) : RecipeTsukurepoContainer() {

        /**
         * In a generated adapter, a missing or null value for a non-null property such as `url` or
         * `tsukurepo2_id` makes decoding throw. Only `reply` may be absent.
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
    data class Reply(
        @Json(name = "comment")
        val comment: String
    )

    /**
     * `tofu_image_params` is nullable here, so a recipe without an image still decodes. An empty
     * `ingredients` array is accepted, but a missing one is not.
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
        /**
         * This User has only id and name, unlike the top-level User, which adds optional image
         * params.
         */
        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name")
            val name: String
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
         * `status` stays a raw String with no check on its value. `hashtags` and `items` must be
         * present but may be empty arrays.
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
            val hashtags: List<Hashtag>
        ) {
            /**
             * `media` and `video` are both nullable, so an item may carry either, both or neither,
             * and callers must null-check each one.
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
                 * Every field is nullable, so a partially filled video object decodes without
                 * error.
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
     * Shared user shape for both versions. A null `tofu_image_params` means the user has no image.
     */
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
     * Carries no tsukurepo. Its `version` is read under the property name, and it falls back to -1
     * when the key is absent or the object is built with no arguments.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedRecipeTsukurepoContainer(val version: Int = -1) : RecipeTsukurepoContainer()
}
