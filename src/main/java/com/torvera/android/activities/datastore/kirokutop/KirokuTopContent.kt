/*
 * Models parsed JSON as a closed set of content variants, each exposing a contentId plus a body of
 * its own type. Moshi codegen generates one adapter per annotated class. The nested classes mirror
 * the JSON nesting, so a body decodes top-down into recipes, clips or albums and their items.
 * Album entries sit under the sealed AlbumItem, which, like the outer type, has a fallback variant
 * holding only the field all its variants share.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torvera.android.activities.network.tofu.TofuImageParams
import org.threeten.bp.ZonedDateTime

/**
 * Because the class is sealed, a when over a KirokuTopContent can be exhaustive across the four
 * nested subclasses without an else branch.
 */
sealed class KirokuTopContent {

    /**
     * Non-null properties such as contentId and body make the generated adapter throw when that
     * field is absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Tier2Content(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "body") val body: Tier2Body
    ) : KirokuTopContent() {

        /**
         * The list is non-null. An empty JSON array decodes to an empty list, while a null or
         * missing tier2_recipes fails decoding.
         */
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

    @JsonClass(generateAdapter = true)
    data class ClipContent(
        @Json(name = "content_id") override val contentId: String,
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

    @JsonClass(generateAdapter = true)
    data class AlbumContent(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "body") val body: AlbumBody
    ) : KirokuTopContent() {

        @JsonClass(generateAdapter = true)
        data class AlbumBody(
            @Json(name = "kirokus") val kirokus: List<Album>
        ) {
            @JsonClass(generateAdapter = true)
            data class Album(
                @Json(name = "id") val id: Long,
                @Json(name = "recipe_id") val recipeId: Int,
                @Json(name = "max_count") val maxCount: Int,
                @Json(name = "created") val created : ZonedDateTime,
                @Json(name = "display_datetime") val displayDatetime : ZonedDateTime,
                @Json(name = "thumbnail_item") val thumbnailItem: AlbumItem,
                @Json(name = "item_size") val itemSize: Int,
                @Json(name = "recipe_linked") val recipeLinked: Boolean,
                @Json(name = "recipe") val recipe: Recipe?
            ) {

                /**
                 * itemType is the one property every variant declares, so code holding an
                 * AlbumItem can read it without knowing the subtype.
                 */
                sealed class AlbumItem {

                    @JsonClass(generateAdapter = true)
                    data class PhotoAlbumItem(
                        @Json(name = "id") val id: Long,
                        @Json(name = "item_type") override val itemType: String,
                        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                        @Json(name = "created") val created: ZonedDateTime
                    ) : AlbumItem()

                    @JsonClass(generateAdapter = true)
                    data class VideoAlbumItem(
                        @Json(name = "id") val id: Long,
                        @Json(name = "item_type") override val itemType: String,
                        @Json(name = "created") val created: ZonedDateTime,
                        @Json(name = "video") val video: Tonyu
                    ) : AlbumItem() {
                        @JsonClass(generateAdapter = true)
                        data class Tonyu(
                            @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                            @Json(name = "private_mp4_url") val privateMp4Url: String?
                        )
                    }

                    /**
                     * Keeps only item_type, so any other fields of the item are dropped when it is
                     * decoded as this variant.
                     */
                    @JsonClass(generateAdapter = true)
                    data class UnexpectedAlbumItem(
                        @Json(name = "item_type") override val itemType: String,
                    ) : AlbumItem()

                    abstract val itemType: String

                    /**
                     * An empty companion gives a named receiver that extension functions on
                     * AlbumItem.Companion can attach to.
                     */
                    companion object
                }

                @JsonClass(generateAdapter = true)
                data class Recipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "user") val user: User,
                    @Json(name = "media") val media: Media?,
                ) {

                    @JsonClass(generateAdapter = true)
                    data class User(
                        @Json(name = "name") val name: String,
                    )

                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "custom") val custom: String?,
                    )
                }
            }
        }
    }

    /**
     * This class declares no constructor properties, so it reads nothing from the JSON and its
     * contentId is always "unknown". As a plain class rather than a data class, two instances are
     * equal only when they are the same object.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : KirokuTopContent() {
        override val contentId: String = "unknown"
    }

    abstract val contentId: String

    /**
     * An empty companion gives a named receiver that extension functions on
     * KirokuTopContent.Companion can attach to.
     */
    companion object
}
