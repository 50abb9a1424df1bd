/*
 * Models an article's body blocks as a sealed hierarchy, so a parsed list of blocks becomes typed
 * subtypes that callers can match exhaustively. Each subtype keeps the raw "type" string it was
 * chosen by, and every class uses a Moshi-generated adapter. A non-null property must be present
 * and non-null in the JSON, or the block fails to parse. A nullable property comes back as null
 * when its key is absent. Several nested classes reuse the names Recipe, User and Image, so which
 * class a property means depends on the class that declares it.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * One block of an article's contents. Moshi picks the subtype from "type" (see infra/Moshi.kt);
 * the nested classes without a supertype are parts of those blocks.
 */
sealed class DeauArticleContent {
    /**
     * Lede, Paragraph and Goiken have the same two-field shape and differ only in which subtype
     * the "type" value selects.
     */
    @JsonClass(generateAdapter = true)
    data class Lede(
        @Json(name = "type") val type: String,
        @Json(name = "text") val text: String,
    ) : DeauArticleContent()

    /**
     * level is accepted as any Int, and nothing here limits it to a range of heading levels.
     */
    @JsonClass(generateAdapter = true)
    data class Heading(
        @Json(name = "type") val type: String,
        @Json(name = "level") val level: Int,
        @Json(name = "text") val text: String,
    ) : DeauArticleContent()

    @JsonClass(generateAdapter = true)
    data class Paragraph(
        @Json(name = "type") val type: String,
        @Json(name = "text") val text: String,
    ) : DeauArticleContent()

    /**
     * RecipeLarge and RecipeSmall hold identical fields, so the same JSON fits either one, and
     * only the chosen subtype tells them apart.
     */
    @JsonClass(generateAdapter = true)
    data class RecipeLarge(
        @Json(name = "type") val type: String,
        @Json(name = "display_type") val displayType: RecipeDisplayType,
        @Json(name = "recipe") val recipe: Recipe,
    ) : DeauArticleContent()

    @JsonClass(generateAdapter = true)
    data class RecipeSmall(
        @Json(name = "type") val type: String,
        @Json(name = "display_type") val displayType: RecipeDisplayType,
        @Json(name = "recipe") val recipe: Recipe,
    ) : DeauArticleContent()

    /**
     * A display_type string outside these three names makes Moshi's enum adapter throw, which
     * fails the whole enclosing block.
     */
    enum class RecipeDisplayType {
        @Json(name = "author")
        AUTHOR,

        @Json(name = "ingredients")
        INGREDIENTS,

        @Json(name = "description")
        DESCRIPTION,
    }

    /**
     * In this article-level recipe, user resolves to DeauArticleContent.User and image to
     * ImageData, unlike the same-named recipe nested in TsukurepoV2.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "user") val user: User,
        @Json(name = "image") val image: ImageData,
    ) {
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "quantity") val quantity: String,
        )
    }

    /**
     * alternativeImage may be absent or null, but image is required, so a user without it fails to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "image") val image: ImageData,
        @Json(name = "alternative_image") val alternativeImage: ImageData?,
    )

    /**
     * Only id is required, and url and photoSavedAt may be missing. Parsing photo_saved_at needs a
     * ZonedDateTime adapter registered on the Moshi instance, because Moshi has none built in.
     */
    @JsonClass(generateAdapter = true)
    data class ImageData(
        @Json(name = "id") val id: Long,
        @Json(name = "url") val url: String?,
        @Json(name = "photo_saved_at") val photoSavedAt: ZonedDateTime?,
    )

    /**
     * Here user resolves to DeauArticleContent.User and image to the nested Tsukurepo.Image, not
     * to the Image block subtype. tsukurepo2 is required, so a block that lacks it fails.
     */
    @JsonClass(generateAdapter = true)
    data class Tsukurepo(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: Long,
        @Json(name = "comment") val comment: String,
        @Json(name = "staff_hashtags") val staffHashtags: List<String>,
        @Json(name = "user") val user: User,
        @Json(name = "image") val image: Image,
        @Json(name = "tsukurepo2") val tsukurepo2: TsukurepoV2Container,
    ) : DeauArticleContent() {
        /**
         * Unlike ImageData, url is required here and id is optional.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "url") val url: String,
            @Json(name = "id") val id: Long?,
            @Json(name = "photo_saved_at") val photoSavedAt: ZonedDateTime?,
        )

        /**
         * version is read as a plain Int and does not select a different class for tsukurepo.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoV2Container(
            @Json(name = "version") val version: Int,
            @Json(name = "tsukurepo") val tsukurepo: TsukurepoV2,
        ) {
            /**
             * Inside this class, Recipe and User refer to its own nested classes. created is
             * required, so a missing or null timestamp fails the parse.
             */
            @JsonClass(generateAdapter = true)
            data class TsukurepoV2(
                @Json(name = "id") val id: Long,
                @Json(name = "comment") val comment: String,
                @Json(name = "created") val created: ZonedDateTime,
                @Json(name = "hashtags") val hashtags: MutableList<Hashtag>,
                @Json(name = "items") val items: MutableList<Item>,
                @Json(name = "recipe") val recipe: Recipe,
                @Json(name = "user") val user: User,
            ) {
                @JsonClass(generateAdapter = true)
                data class Hashtag(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                )

                /**
                 * media and video are both nullable, and nothing here checks them against
                 * itemType, so a video item without a video object still parses.
                 */
                @JsonClass(generateAdapter = true)
                data class Item(
                    @Json(name = "id") val id: Long,
                    @Json(name = "item_type") val itemType: ItemType,
                    @Json(name = "media") val media: Media?,
                    @Json(name = "video") val video: Video?,
                ) {
                    enum class ItemType {
                        @Json(name = "photo")
                        PHOTO,

                        @Json(name = "video")
                        VIDEO,
                    }

                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "custom") val custom: String,
                        @Json(name = "alternates") val alternates: Alternates?,
                    ) {
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium-square") val mediumSquare: MediumSquare?,
                        ) {
                            @JsonClass(generateAdapter = true)
                            data class MediumSquare(
                                @Json(name = "url") val url: String?,
                            )
                        }
                    }

                    /**
                     * Only playable and thumbnailUrls are required, and each of the three playback
                     * URLs may be missing on its own.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Video(
                        @Json(name = "playable") val playable: Boolean,
                        @Json(name = "url_for_hls_playlist") val urlForHlsPlaylist: String?,
                        @Json(name = "url_for_mp4") val urlForMp4: String?,
                        @Json(name = "url_for_mp4_normal") val urlForMp4Normal: String?,
                        @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>,
                    )
                }

                /**
                 * This Recipe is separate from the article-level one: it has media instead of an
                 * image and uses the slimmer Media and User nested below.
                 */
                @JsonClass(generateAdapter = true)
                data class Recipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "media") val media: Media?,
                    @Json(name = "user") val user: User,
                    @Json(name = "ingredients") val ingredients: List<Ingredient>,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "custom") val custom: String?,
                    )

                    /**
                     * name is optional here, while every other User class in this file requires
                     * it.
                     */
                    @JsonClass(generateAdapter = true)
                    data class User(
                        @Json(name = "id") val id: Long,
                        @Json(name = "name") val name: String?,
                    )

                    @JsonClass(generateAdapter = true)
                    data class Ingredient(
                        @Json(name = "id") val id: Long,
                        @Json(name = "name") val name: String,
                        @Json(name = "quantity") val quantity: String,
                    )
                }

                /**
                 * It has the same shape as Talk.User but is a distinct class, so a value of one
                 * can't be passed where the other is expected.
                 */
                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Link(
        @Json(name = "type") val type: String,
        @Json(name = "href") val href: String,
        @Json(name = "title") val title: String,
        @Json(name = "direction") val direction: Direction,
        @Json(name = "body") val body: String,
        @Json(name = "image") val image: ImageData,
    ) : DeauArticleContent() {
        /**
         * Link and Talk each declare their own Direction. Both map "left" and "right", but they
         * are separate types.
         */
        enum class Direction {
            @Json(name = "left")
            LEFT,

            @Json(name = "right")
            RIGHT,
        }
    }

    /**
     * user resolves to the nested Talk.User and may be absent, while image is required ImageData.
     */
    @JsonClass(generateAdapter = true)
    data class Talk(
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String,
        @Json(name = "message") val message: String,
        @Json(name = "image") val image: ImageData,
        @Json(name = "direction") val direction: Direction,
        @Json(name = "user") val user: User?,
    ) : DeauArticleContent() {
        enum class Direction {
            @Json(name = "left")
            LEFT,

            @Json(name = "right")
            RIGHT,
        }

        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        )
    }

    /**
     * This is not the Image used by Tsukurepo or ImageBanner, which each declare their own. size
     * and both of its dimensions are required.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: Long,
        @Json(name = "url") val url: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "size") val size: Size,
    ) : DeauArticleContent() {
        @JsonClass(generateAdapter = true)
        data class Size(
            @Json(name = "width") val width: Int,
            @Json(name = "height") val height: Int,
        )
    }

    /**
     * image resolves to the nested ImageBanner.Image. showPs and showNonPs come back null when
     * absent, which is distinct from an explicit false.
     */
    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        @Json(name = "type") val type: String,
        @Json(name = "with_margin") val withMargin: Boolean,
        @Json(name = "banner_id") val bannerId: String,
        @Json(name = "image") val image: Image,
        @Json(name = "link") val link: String,
        @Json(name = "show_ps") val showPs: Boolean?,
        @Json(name = "show_nonps") val showNonPs: Boolean?,
    ) : DeauArticleContent() {
        /**
         * rawWidth and rawHeight are required Ints, even though url may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "url") val url: String?,
            @Json(name = "raw_width") val rawWidth: Int,
            @Json(name = "raw_height") val rawHeight: Int,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Goiken(
        @Json(name = "type") val type: String,
        @Json(name = "text") val text: String,
    ) : DeauArticleContent()

    /**
     * HashtagLarge adds displayType to the HashtagSmall fields. images may be an empty array but
     * may not be absent.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagLarge(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: Long,
        @Json(name = "text") val text: String,
        @Json(name = "images") val images: List<ImageData>,
        @Json(name = "display_type") val displayType: DisplayType,
    ) : DeauArticleContent() {
        enum class DisplayType {
            @Json(name = "image")
            IMAGE,

            @Json(name = "text")
            TEXT,
        }
    }

    @JsonClass(generateAdapter = true)
    data class HashtagSmall(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: Long,
        @Json(name = "text") val text: String,
        @Json(name = "images") val images: List<ImageData>,
    ) : DeauArticleContent()

    /**
     * user resolves to DeauArticleContent.User, so a kitchen user needs an image just as users do
     * elsewhere.
     */
    @JsonClass(generateAdapter = true)
    data class KitchenLink(
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "user") val user: User,
    ) : DeauArticleContent()

    /** Any "type" that no subtype is registered for. */
    @JsonClass(generateAdapter = true)
    data class UnexpectedDeauArticleContent(
        @Json(name = "type") val type: String,
    ) : DeauArticleContent()
}
