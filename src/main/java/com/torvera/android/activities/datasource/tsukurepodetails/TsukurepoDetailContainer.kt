/*
 * Models a tsukurepo detail JSON payload as a sealed hierarchy, with one Moshi-generated data
 * class per payload version plus a fallback subtype. The V1 payload carries one body text and an
 * optional image. The V2 payload carries a comment, a list of image or video items, and hashtags.
 * Both versions reuse the top-level User and Recipe classes. The classes don't read the version
 * field themselves to pick a subtype.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Because the class is sealed, a `when` over it can be exhaustive across its three subtypes
 * without an else branch.
 */
sealed class TsukurepoDetailContainer {

    @JsonClass(generateAdapter = true)
    data class TsukurepoDetailsV1Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV1,
    ) : TsukurepoDetailContainer() {

        /**
         * Moshi's generated adapter throws if a non-null field such as body or tsukurepo2Id is
         * missing or null. Only tofuImageParams may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV1(
            @Json(name = "id") val id: Long,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "body") val body: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            @Json(name = "user") val user: User,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "tsukurepo2_id") val tsukurepo2Id: Long,
        )
    }

    @JsonClass(generateAdapter = true)
    data class TsukurepoDetailsV2Container(
        @Json(name = "version") val version: Int,
        @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2,
    ) : TsukurepoDetailContainer() {

        /**
         * Unlike V1, the text field is named comment, and recipeId sits alongside the full recipe
         * object.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2(
            @Json(name = "id") val id: Long,
            @Json(name = "recipe_id") val recipeId: Long,
            @Json(name = "created") val created: ZonedDateTime,
            @Json(name = "comment") val comment: String,
            @Json(name = "items") val items: List<Item>,
            @Json(name = "user") val user: User,
            @Json(name = "recipe") val recipe: Recipe,
            @Json(name = "hashtags") val hashtags: List<Hashtag>
        ) {

            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )

            /**
             * Both media and video are nullable, and nothing here ties either one to the itemType
             * string. Readers must check which one is present.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "media") val media: Media?,
                @Json(name = "video") val video: Video?,
            ) {

                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                )

                /**
                 * Every field is nullable, so a partially populated video object still decodes.
                 * For example, one with only convert_status still decodes, leaving urls and counts
                 * null.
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
     * This class is shared by both versions. Its image params are optional, but id and name are
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    )

    /**
     * The ingredients list must be a JSON array. An empty array decodes to an empty list, while
     * null or a missing key fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "user") val user: RecipeAuthor
    ) {
        @JsonClass(generateAdapter = true)
        data class RecipeAuthor(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class UnexpectedTsukurepoDetailContainer(
        val version: Int = -1
    ) : TsukurepoDetailContainer()
}
