/*
 * Models a user-accepted tsukurepo as a sealed family that Moshi reads from JSON, with one
 * container per known payload shape (V1, V2) and a fallback that carries only a version. Both
 * versioned containers pair a `version` number with a `tsukurepo` object and share the nested
 * `Recipe` and `User` types. V1 keeps a single image and an optional reply, while V2 holds a list
 * of media or video items plus hashtags. Each class gets a Moshi-generated adapter, so JSON keys
 * must match the `@Json` names.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Being sealed, a `when` over an instance can cover all three containers without an else branch.
 */
sealed class UserAcceptedTsukurepoContainer {

    /**
     * If `version` is absent, the generated adapter uses -1, so this container can be built even
     * from JSON with no version field.
     */
    @JsonClass(generateAdapter = true)
    data class UnexpectedUserAcceptedTsukurepoContainer(
        val version: Int = -1,
    ) : UserAcceptedTsukurepoContainer()

    /**
     * For this container and its nested types, the generated adapter throws `JsonDataException`
     * when a non-null field is missing or JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class UserAcceptedTsukurepoV1Container(
        @Json(name = "version")
        val version: Int,

        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV1,
    ) : UserAcceptedTsukurepoContainer() {

        /**
         * Moshi has no built-in adapter for `ZonedDateTime`, so the Moshi instance must register
         * one for `created` to parse.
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
            val tsukurepo2Id: Long,
        )
    }

    /**
     * `Reply` is optional on V1, so a JSON null or absent `reply` yields null rather than an
     * error.
     */
    @JsonClass(generateAdapter = true)
    data class Reply(
        @Json(name = "comment")
        val comment: String,
    )

    /**
     * `Recipe` is shared by V1 and V2, so changing it alters both shapes.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,

        @Json(name = "name")
        val name: String,
    )

    /**
     * Only `tofuImageParams` may be null here; `id` and `name` are required.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: Long,

        @Json(name = "name")
        val name: String,

        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
    )

    /**
     * Also built from JSON keyed by `version` and `tsukurepo`, but the body has the V2 layout.
     */
    @JsonClass(generateAdapter = true)
    data class UserAcceptedTsukurepoV2Container(
        @Json(name = "version")
        val version: Int,

        @Json(name = "tsukurepo")
        val tsukurepo: TsukurepoV2,
    ) : UserAcceptedTsukurepoContainer() {

        /**
         * `items` and `hashtags` are non-null lists, though the JSON may give them as empty
         * arrays.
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
        ) {

            /**
             * `media` and `video` are both nullable, so an item may carry either, both or neither
             * regardless of `itemType`.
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
                val video: Video?,
            ) {

                /**
                 * When `media` is present, its image params are required.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params")
                    val tofuImageParams: TofuImageParams,
                )

                /**
                 * Every video field is nullable, so a partially filled video object still parses.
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
                    val thumbnailUrls: List<String>?,
                )
            }

            /**
             * `Hashtag` requires both `id` and `name`.
             */
            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id")
                val id: Long,

                @Json(name = "name")
                val name: String,
            )
        }
    }
}
