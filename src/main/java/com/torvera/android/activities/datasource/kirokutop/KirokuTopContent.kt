/*
 * Models KirokuTop content as Moshi data classes: a sealed KirokuTopContent base whose album,
 * tier2 and clip variants each pair a content_id with a body of lists. Every class uses Moshi code
 * generation, so each non-null property without a default must be present and non-null in the
 * JSON, or parsing throws. ZonedDateTime and TofuImageParams fields need adapters registered on
 * the Moshi instance, because the generated adapters look them up there.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Sealed so that a when over its subclasses is exhaustive. The base carries no Json annotation, so
 * picking a subclass from JSON depends on how the Moshi instance is built.
 */
sealed class KirokuTopContent {

    @JsonClass(generateAdapter = true)
    data class AlbumContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: AlbumBody
    ) : KirokuTopContent() {

        @JsonClass(generateAdapter = true)
        data class AlbumBody(
            @Json(name = "kirokus") val kirokus: List<Album>
        ) {
            /**
             * recipeId is an Int here, so a value beyond the 32-bit range fails to parse. recipe
             * may be absent or null, while thumbnailItem is required and typed by the sealed
             * AlbumItem.
             */
            @JsonClass(generateAdapter = true)
            data class Album(
                @Json(name = "id") val id: Long,
                @Json(name = "recipe_id") val recipeId: Int,
                @Json(name = "max_count") val maxCount: Int,
                @Json(name = "created") val created: ZonedDateTime,
                @Json(name = "thumbnail_item") val thumbnailItem: AlbumItem,
                @Json(name = "item_size") val itemSize: Int,
                @Json(name = "recipe_linked") val recipeLinked: Boolean,
                @Json(name = "recipe") val recipe: Recipe?
            ) {
                /**
                 * Every variant carries item_type as a string. UnexpectedAlbumItem keeps only that
                 * field, so an item read into it has no id, date or media.
                 */
                sealed class AlbumItem {
                    @JsonClass(generateAdapter = true)
                    data class PhotoAlbumItem(
                        @Json(name = "id") val id: Long,
                        @Json(name = "item_type") val itemType: String,
                        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                        @Json(name = "created") val created: ZonedDateTime
                    ) : AlbumItem()

                    @JsonClass(generateAdapter = true)
                    data class VideoAlbumItem(
                        @Json(name = "id") val id: Long,
                        @Json(name = "item_type") val itemType: String,
                        @Json(name = "created") val created: ZonedDateTime,
                        @Json(name = "video") val video: Tonyu
                    ) : AlbumItem() {
                        /**
                         * Both URLs are nullable, so a video item still parses when either link is
                         * missing or null.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Tonyu(
                            @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                            @Json(name = "private_mp4_url") val privateMp4Url: String?
                        )
                    }

                    @JsonClass(generateAdapter = true)
                    data class UnexpectedAlbumItem(
                        @Json(name = "item_type") val itemType: String
                    ) : AlbumItem()
                }

                /**
                 * media and its custom value are both nullable, so a recipe parses with no media
                 * or with media lacking custom. user and its name are required.
                 */
                @JsonClass(generateAdapter = true)
                data class Recipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "user") val user: User,
                    @Json(name = "media") val media: Media?
                ) {
                    @JsonClass(generateAdapter = true)
                    data class User(
                        @Json(name = "name") val name: String
                    )
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "custom") val custom: String?
                    )
                }
            }
        }
    }

    /**
     * Each tier2 recipe holds only a Long id and image params. An empty tier2_recipes array parses
     * to an empty list, but a missing one throws.
     */
    @JsonClass(generateAdapter = true)
    data class Tier2Content(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: Tier2Body
    ) : KirokuTopContent() {

        @JsonClass(generateAdapter = true)
        data class Tier2Body(
            @Json(name = "tier2_recipes") val tier2Recipes: List<Tier2Recipe>
        ) {
            @JsonClass(generateAdapter = true)
            data class Tier2Recipe(
                @Json(name = "recipe_id") val recipeId: Long,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
            )
        }
    }

    /**
     * Clip.User is a separate type from Recipe.User and also requires a Long id. isTier2Recipe has
     * no default, so it must be present.
     */
    @JsonClass(generateAdapter = true)
    data class ClipContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "body") val body: ClipBody
    ) : KirokuTopContent() {

        @JsonClass(generateAdapter = true)
        data class ClipBody(
            @Json(name = "clips") val clips: List<Clip>
        ) {
            @JsonClass(generateAdapter = true)
            data class Clip(
                @Json(name = "recipe_id") val recipeId: Long,
                @Json(name = "recipe_name") val recipeName: String,
                @Json(name = "user") val user: User,
                @Json(name = "created") val created: ZonedDateTime,
                @Json(name = "is_tier2_recipe") val isTier2Recipe: Boolean,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams
            ) {
                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String
                )
            }
        }
    }

    /**
     * Has no properties and is not a data class, so two instances are equal only when they are the
     * same object.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : KirokuTopContent()
}
