/*
 * Describes the JSON shape of content items as a sealed hierarchy of Moshi codegen classes, one
 * subclass per kind of item. Every subclass except UnexpectedContents carries a content_id and a
 * free-form layout_type string. Most also carry a typed body, and ThemeList and AdTieup carry
 * none. Bodies reuse the shared Title, Recipe, User, Media and Badge types declared at the bottom,
 * unless a subclass declares a nested type of the same name, which then takes precedence. In every
 * generated adapter, a non-null Kotlin property makes its JSON key mandatory and non-null, while a
 * nullable one becomes null when the key is absent.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class AppHomeContents {
    @Json(name = "content_id")
    abstract val contentId: String

    @JsonClass(generateAdapter = true)
    data class Separator(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * Body has no properties, so its adapter skips every field inside the body object, but the
         * body key itself must be present. Being a plain class rather than a data class, Body
         * compares by identity, so two parsed Separators with equal ids are still unequal.
         */
        @JsonClass(generateAdapter = true)
        class Body
    }

    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "banner_id") val bannerId: String,
            val image: Image,
            val link: String,
        ) {
            /**
             * rawWidth and rawHeight are read as JSON numbers, so an integer such as 750 parses as
             * 750.0f; no check relates them to the image at url.
             */
            @JsonClass(generateAdapter = true)
            data class Image(
                val url: String,
                @Json(name = "raw_width") val rawWidth: Float,
                @Json(name = "raw_height") val rawHeight: Float,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RecipeListCarousel(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * Recipe here resolves to the nested RecipeListCarousel.Recipe below, not the shared
         * AppHomeContents.Recipe, because the innermost declaration wins.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val recipes: List<Recipe>,
            val title: Title,
        )

        /**
         * Unlike the shared Recipe, badge and media are mandatory here and there is no caption or
         * tokka_tags; user still resolves to the shared User.
         */
        @JsonClass(generateAdapter = true)
        data class Recipe(
            val badge: Badge,
            val id: Long,
            val link: String,
            val media: Media,
            val name: String,
            val user: User,
        )
    }

    @JsonClass(generateAdapter = true)
    data class RecipeListVertical(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * Recipe in this Body is the shared AppHomeContents.Recipe, and more is mandatory, so a
         * payload without a more object fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title,
            val recipes: List<Recipe>,
            val more: More,
        ) {
            @JsonClass(generateAdapter = true)
            data class More(
                val text: String,
                val link: String,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RecipeListVerticalWithTag(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * more is nullable here: a missing more key gives null, while {"more": {}} gives
         * More(searchKeyword = null), so callers must check both levels.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title,
            val recipes: List<Recipe>,
            val more: More?,
        ) {
            @JsonClass(generateAdapter = true)
            data class More(
                @Json(name = "search_keyword") val searchKeyword: String?,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class HonorRecipeCategories(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * The category list is mandatory but may be empty; each Category requires non-null media
         * of the shared Media type.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "category_list") val categoryList: List<Category>,
            val title: Title,
        )

        @JsonClass(generateAdapter = true)
        data class Category(
            val id: Long,
            val link: String,
            val media: Media,
            val name: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Decoration(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * Width and height sit directly in the body rather than in a nested image object as in
         * ImageBanner.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "image_url") val imageUrl: String,
            @Json(name = "raw_width") val rawWidth: Float,
            @Json(name = "raw_height") val rawHeight: Float,
        )
    }

    @JsonClass(generateAdapter = true)
    data class TsukurepoList(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title,
            @Json(name = "tsukurepos") val tsukurepoList: List<Tsukurepo>,
        ) {
            /**
             * user and recipe resolve to the nested User and Recipe declared inside this class,
             * not the shared ones; created and media may be absent.
             */
            @JsonClass(generateAdapter = true)
            data class Tsukurepo(
                val id: Long,
                val created: String?,
                val link: String,
                val user: User,
                val recipe: Recipe,
                val media: Media?,
                val body: String,
            ) {
                @JsonClass(generateAdapter = true)
                data class User(
                    val name: String,
                    val media: Media?,
                )

                /**
                 * user is a plain string here, unlike the shared Recipe, whose user is a User
                 * object.
                 */
                @JsonClass(generateAdapter = true)
                data class Recipe(
                    val id: Long,
                    val name: String,
                    val user: String,
                )
            }
        }
    }

    /**
     * Only the id and layout type are parsed; any body in the JSON is skipped.
     */
    @JsonClass(generateAdapter = true)
    data class ThemeList(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents()

    @JsonClass(generateAdapter = true)
    data class InformationList(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title,
            @Json(name = "information_list") val informationList: List<Information>,
        ) {
            /**
             * caption and media are optional, while title and link must be present.
             */
            @JsonClass(generateAdapter = true)
            data class Information(
                val title: String,
                val caption: String?,
                val media: Media?,
                val link: String,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class KeywordGridList(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title,
            @Json(name = "keyword_list") val keywordList: List<Keyword>,
        ) {
            /**
             * media is mandatory for every keyword, so one entry without media fails the whole
             * list.
             */
            @JsonClass(generateAdapter = true)
            data class Keyword(
                val keyword: String,
                val media: Media,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ExtendedKeywordList(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "extended_keyword_list") val extendedKeywordList: List<ExtendedKeyword>,
        ) {
            /**
             * color and backgroundColor are kept as raw strings and may be null; nothing here
             * parses or validates them.
             */
            @JsonClass(generateAdapter = true)
            data class ExtendedKeyword(
                val keyword: String,
                val color: String?,
                @Json(name = "background_color") val backgroundColor: String?,
                val link: String,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class AdRect(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * adType is the only body field and is a raw string.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "ad_type") val adType: String
        )
    }

    /**
     * Like ThemeList, it keeps only the id and layout type.
     */
    @JsonClass(generateAdapter = true)
    data class AdTieup(
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents()

    @JsonClass(generateAdapter = true)
    data class SeasonalFood(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * title uses the nested SeasonalFood.Body.Title (lead and text), not the shared Title; it
         * may be null, but every other body field is mandatory.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title?,
            val text: String,
            val caption: String,
            val media: Media,
            val link: Link,
            val carousel: Carousel,
        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                val lead: String,
                val text: String,
            )

            @JsonClass(generateAdapter = true)
            data class Link(
                val text: String,
                @Json(name = "search_keyword") val searchKeyword: String,
            )

            @JsonClass(generateAdapter = true)
            data class Carousel(
                val title: String,
                @Json(name = "carousel_item_list") val carouselItemList: List<Item>,
            ) {
                /**
                 * Only badge may be absent; a missing label, caption, search_keyword or media
                 * fails the item.
                 */
                @JsonClass(generateAdapter = true)
                data class Item(
                    val label: String,
                    val caption: String,
                    val badge: String?,
                    @Json(name = "search_keyword") val searchKeyword: String,
                    val media: Media,
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class SingleRecipeWithTags(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * recipe is the shared Recipe; title may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title?,
            val recipe: Recipe,
        )
    }

    @JsonClass(generateAdapter = true)
    data class SingleRecipeWithBadge(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * The badge sits beside the recipe in the body, since the shared Recipe has no badge of
         * its own.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val title: Title?,
            val recipe: Recipe,
            val badge: Badge,
        )
    }

    @JsonClass(generateAdapter = true)
    data class KeyWordRanking(
        val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : AppHomeContents() {
        /**
         * The ranking list order is kept as received; nothing here sorts by rank.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            val rankings: List<Item>,
            val title: Title,
        )

        /**
         * lastRank and rank are both mandatory Longs, so an entry without last_rank fails to
         * parse. recipeList holds shared Recipe values because KeyWordRanking declares no Recipe
         * of its own.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            val keyword: String,
            @Json(name = "last_rank") val lastRank: Long,
            val rank: Long,
            @Json(name = "recipe_list") val recipeList: List<Recipe>,
        )
    }

    /**
     * Has no annotation, layout type or body, and a constant id of "unknown". As a plain class it
     * compares by identity, so two instances are never equal.
     */
    class UnexpectedContents : AppHomeContents() {
        override val contentId: String
            get() = "unknown"
    }

    /**
     * The shared title for list bodies; caption and icon are optional.
     */
    @JsonClass(generateAdapter = true)
    data class Title(
        val text: String,
        val caption: String?,
        val icon: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val user: User,
        @Json(name = "tokka_tags") val tokkaTags: List<String>?,
    )

    /**
     * id may be null, while name is always required.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
    )

    /**
     * custom is the only field and may be null, so a media object {} parses to Media(null).
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        val custom: String?,
    )

    /**
     * color is kept as the raw string from the JSON, with no parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: String,
    )
}
