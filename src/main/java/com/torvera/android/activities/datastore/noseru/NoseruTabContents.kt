/*
 * Describes, as Moshi-annotated Kotlin types, a JSON payload whose "contents" array holds the
 * blocks of a tab, each wrapped in FailableBox. Every block is one subclass of the sealed
 * NoseruTabContent, and the subclasses that read JSON all map the same two keys, layout_type and
 * content_id, most of them beside a "body" object whose shape differs per subclass. Nested image,
 * border, colour and list types are read by their own generated adapters as the outer adapter
 * walks down the tree. The types hold no logic and share no state, and every property is a val
 * except one list.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.infra.FailableBox
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * "contents" is required: the generated adapter throws when it is missing or null, while an empty
 * array yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class NoseruTabContents(
    @Json(name = "contents") val contents: List<FailableBox<NoseruTabContent>>
) {
    sealed class NoseruTabContent {
        @Json(name = "layout_type")
        abstract val layoutType: String

        /**
         * Required text in every subclass read from JSON; only UnexpectedContent supplies its own
         * value.
         */
        @Json(name = "content_id")
        abstract val contentId: String

        /**
         * Several banners in one block; its banner type is nested under Body and is a different
         * type from the single-banner variant below, even where the fields match.
         */
        @JsonClass(generateAdapter = true)
        data class ImageBannerList(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            /**
             * Empty companion: it lets functions be attached as extensions on
             * ImageBannerList.Companion and has no members of its own.
             */
            companion object;

            /**
             * imageBanners is the only var in the file, so it can be reassigned after decoding;
             * because Body is a data class, doing so changes its equals and hashCode, which
             * matters if a Body sits in a set or is a map key.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "image_banners") var imageBanners: List<ImageBanner>
            ) {
                /**
                 * banner_id, image and both Booleans are required, and a missing or null value for
                 * any of them makes the generated adapter throw; title, border and link may be
                 * absent or null.
                 */
                @JsonClass(generateAdapter = true)
                data class ImageBanner(
                    @Json(name = "banner_id") val bannerId: String,
                    @Json(name = "title") val title: String?,
                    @Json(name = "image") val image: Image,
                    @Json(name = "border") val border: Border?,
                    @Json(name = "link") val link: String?,
                    @Json(name = "no_side_margin") val noSideMargin: Boolean,
                    @Json(name = "rounded_corner") val roundedCorner: Boolean
                ) {
                    /**
                     * width and height must be JSON integers within Int range; a value such as
                     * 320.5 fails decoding.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Image(
                        @Json(name = "url") val url: String,
                        @Json(name = "width") val width: Int,
                        @Json(name = "height") val height: Int
                    )

                    /**
                     * Optional on the banner, but when present it must carry an rgba object.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Border(
                        @Json(name = "rgba") val rgba: Rgba
                    ) {
                        /**
                         * r, g and b are read as Int and a as Float; nothing here checks their
                         * range.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Rgba(
                            @Json(name = "r") val r: Int,
                            @Json(name = "g") val g: Int,
                            @Json(name = "b") val b: Int,
                            @Json(name = "a") val a: Float
                        )
                    }
                }
            }
        }

        /**
         * One banner as a block. Its Body matches ImageBannerList's ImageBanner field for field
         * plus is_transparent_background, but its Image, Border and Rgba are separate nested
         * types, so values cannot be passed between the two without copying fields.
         */
        @JsonClass(generateAdapter = true)
        data class ImageBanner(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            /**
             * Same empty extension anchor as on ImageBannerList.
             */
            companion object;

            /**
             * is_transparent_background has no default, so a payload that omits it fails to decode
             * like any other required Boolean.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "banner_id") val bannerId: String,
                @Json(name = "title") val title: String?,
                @Json(name = "image") val image: Image,
                @Json(name = "border") val border: Border?,
                @Json(name = "link") val link: String?,
                @Json(name = "no_side_margin") val noSideMargin: Boolean,
                @Json(name = "rounded_corner") val roundedCorner: Boolean,
                @Json(name = "is_transparent_background") val isTransparentBackground: Boolean
            ) {
                /**
                 * Same shape as the list variant's Image, kept as its own type.
                 */
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "url") val url: String,
                    @Json(name = "width") val width: Int,
                    @Json(name = "height") val height: Int
                )

                @JsonClass(generateAdapter = true)
                data class Border(
                    @Json(name = "rgba") val rgba: Rgba
                ) {
                    /**
                     * a accepts a fractional value such as 0.5, while the same value in r, g or b
                     * would fail decoding.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Rgba(
                        @Json(name = "r") val r: Int,
                        @Json(name = "g") val g: Int,
                        @Json(name = "b") val b: Int,
                        @Json(name = "a") val a: Float
                    )
                }
            }
        }

        /**
         * Counter block: all five counts and the button label are required.
         */
        @JsonClass(generateAdapter = true)
        data class KitchenStatsSummary(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            /**
             * Counts are Int; a payload value above 2147483647 makes the adapter throw rather than
             * wrap.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "total_pv") val totalPV: Int,
                @Json(name = "myfolder_total_count") val myfolderTotalCount: Int,
                @Json(name = "print_total_count") val printTotalCount: Int,
                @Json(name = "referred_total_count") val referredTotalCount: Int,
                @Json(name = "tsukurepo_total_count") val tsukurepoTotalCount: Int,
                @Json(name = "report_button_label") val reportButtonLabel: String
            )
        }

        /**
         * Seasonal block made of a heading, one ingredient, text, an image and a list of suggested
         * dishes.
         */
        @JsonClass(generateAdapter = true)
        data class SeasonalIngredient(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            /**
             * header_title alone may be null; an empty dish_suggestions array decodes to an empty
             * list, while a null one fails.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "header_title") val headerTitle: String?,
                @Json(name = "ingredient") val ingredient: String,
                @Json(name = "title") val title: String,
                @Json(name = "description") val description: String,
                @Json(name = "image") val image: Image,
                @Json(name = "dish_suggestions") val dishSuggestions: List<DishSuggestion>
            ) {
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "url") val url: String
                )

                /**
                 * tofu_image_params may be null, so a suggestion can carry only display_name and
                 * query.
                 */
                @JsonClass(generateAdapter = true)
                data class DishSuggestion(
                    @Json(name = "display_name") val displayName: String,
                    @Json(name = "query") val query: String,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
                )
            }
        }

        /**
         * Header block: both text and the icon's image url are required.
         */
        @JsonClass(generateAdapter = true)
        data class SectionHeaderWithIcon(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "text") val text: String,
                @Json(name = "image") val image: Image
            ) {
                @JsonClass(generateAdapter = true)
                data class Image(
                    @Json(name = "url") val url: String
                )
            }
        }

        /**
         * Spacer block between other blocks.
         */
        @JsonClass(generateAdapter = true)
        data class Separator(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            /**
             * Both fields are required; height is an Int taken as given, with no unit or bound
             * applied here.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "is_transparent_background") val isTransparentBackground: Boolean,
                @Json(name = "height") val height: Int
            )
        }

        /**
         * Three required Int counts, with the same Int range limit as KitchenStatsSummary.
         */
        @JsonClass(generateAdapter = true)
        data class TsukurepoStats(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "total_pv") val totalPV: Int,
                @Json(name = "post_count") val postCount: Int,
                @Json(name = "bookmark_total_count") val bookmarkTotalCount: Int
            )
        }

        /**
         * Fallback block with no JSON fields. As a plain class, not a data class, two instances
         * are equal only when they are the same object.
         */
        @JsonClass(generateAdapter = true)
        class UnexpectedContent : NoseruTabContent() {
            /**
             * Both ids are the fixed text "Unknown" rather than values from the payload.
             */
            override val layoutType: String = "Unknown"
            override val contentId: String = "Unknown"
        }

        /**
         * No body: the block carries only layout_type and content_id.
         */
        @JsonClass(generateAdapter = true)
        data class WriteFirstRecipeWithGuide(
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;
        }

        /**
         * Same body-less shape as WriteFirstRecipeWithGuide, kept as a distinct type so a `when`
         * can tell the two apart.
         */
        @JsonClass(generateAdapter = true)
        data class WriteFirstTsukurepoWithGuide(
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;
        }

        @JsonClass(generateAdapter = true)
        data class WriteRecipe(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            /**
             * Both labels and my_recipes are required; an empty array gives an empty list.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "edit_recipe_label") val editRecipeLabel: String,
                @Json(name = "select_from_all_recipes_label") val selectFromAllRecipesLabel: String,
                @Json(name = "my_recipes") val myRecipes: List<MyRecipe>
            ) {
                /**
                 * id is a Long, so ids beyond Int range decode. Moshi has no built-in java.time
                 * adapter, so decoding published needs a ZonedDateTime adapter registered on the
                 * Moshi instance; an absent or null value stays null.
                 */
                @JsonClass(generateAdapter = true)
                data class MyRecipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                    @Json(name = "is_public") val isPublic: Boolean,
                    @Json(name = "published") val published: ZonedDateTime?
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class WriteTsukurepo(
            @Json(name = "body") val body: Body,
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;

            /**
             * Both labels and published_visited_recipes are required.
             */
            @JsonClass(generateAdapter = true)
            data class Body(
                @Json(name = "write_tsukurepo_button_label") val writeTsukurepoButtonLabel: String,
                @Json(name = "visited_recipes_label") val visitedRecipesLabel: String,
                @Json(name = "published_visited_recipes") val publishedVisitedRecipes: List<VisitedRecipe>
            ) {
                /**
                 * id and author_id are Long; tofu_image_params is the only nullable field.
                 */
                @JsonClass(generateAdapter = true)
                data class VisitedRecipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                    @Json(name = "author_name") val authorName: String,
                    @Json(name = "author_id") val authorId: Long
                )
            }
        }

        /**
         * Another body-less block identified only by layout_type and content_id.
         */
        @JsonClass(generateAdapter = true)
        data class Goiken(
            @Json(name = "layout_type") override val layoutType: String,
            @Json(name = "content_id") override val contentId: String
        ) : NoseruTabContent() {
            companion object;
        }
    }
}
