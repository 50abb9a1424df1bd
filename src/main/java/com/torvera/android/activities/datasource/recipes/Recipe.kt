/*
 * Maps one recipe JSON object onto a tree of immutable Kotlin data classes, which Moshi parses
 * through adapters generated at build time. Recipe is the root, and each nested class matches one
 * nested JSON object. Nested classes that share a simple name, such as the several Media,
 * Ingredient and Link classes, are separate types, and Kotlin resolves each use to the innermost
 * one in scope. A non-null property without a default makes its key mandatory, so a missing key or
 * a JSON null there fails the whole parse with JsonDataException. Nullable properties let that
 * part be absent, and keys not declared here are skipped.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the payload. id, name, promotion, banners, visibility, linked_cooking_basics_articles,
 * stats, user, service_data, videos, ingredients and steps are all required, and one bad item in
 * any of these lists fails the whole recipe. currentlyPromoted is the one field with a default: an
 * absent "currently_promoted" becomes false, but an explicit JSON null still fails because the
 * type is a non-null Boolean. The JSON key "user" is read into author, and "published" is read
 * into publishedAt as a raw string with no date parsing.
 */
@JsonClass(generateAdapter = true)
data class Recipe(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "serving")
    val serving: String?,
    @Json(name = "published")
    val publishedAt: String?,
    @Json(name = "promotion")
    val promotion: Promotion,
    @Json(name = "currently_promoted")
    val currentlyPromoted: Boolean = false,
    @Json(name = "banners")
    val banners: List<Banner>,
    @Json(name = "visibility")
    val visibility: String,
    @Json(name = "linked_cooking_basics_articles")
    val linkedCookingBasicsArticles: List<LinkedCookingBasicsArticle>,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "stats")
    val stats: Stats,
    @Json(name = "user")
    val author: Author,
    @Json(name = "service_data")
    val serviceData: ServiceData,
    @Json(name = "videos")
    val videos: List<Video>,
    @Json(name = "ingredients")
    val ingredients: List<Ingredient>,
    @Json(name = "steps")
    val steps: List<Step>,
    @Json(name = "nutrition")
    val nutrition: Nutrition?,
    @Json(name = "ps_popular_typical_recipes")
    val psPopularTypicalRecipes: PsPopularTypicalRecipes?,
    @Json(name = "similar_delicious_ways")
    val similarDeliciousWays: SimilarDeliciousWays?,
    @Json(name = "dish_for_different_ingredients")
    val dishForDifferentIngredients: DishForDifferentIngredients?,
    @Json(name = "similar_recipes")
    val similarRecipes: SimilarRecipes?,
    @Json(name = "tokka_tags")
    val tokkaTags: List<String>?,
    @Json(name = "has_reprinting_words_in_history")
    val hasReprintingWordsInHistory: Boolean?,
) {
    // Every field is nullable, so an empty object {} parses, though Recipe.promotion still
    // requires the object itself. URLs stay plain strings.
    @JsonClass(generateAdapter = true)
    data class Promotion(
        @Json(name = "type")
        val type: String?,
        @Json(name = "type_name")
        val typeName: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "top_url")
        val topUrl: String?,
        @Json(name = "rule_url")
        val ruleUrl: String?
    )

    // Main image of the recipe. original and thumbnail must be present whenever "media" is
    // non-null, while custom and alternates may be missing.
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String,
        @Json(name = "custom")
        val custom: String?,
        @Json(name = "alternates")
        val alternates: Alternates?,
        @Json(name = "thumbnail")
        val thumbnail: String
    ) {
        /**
         * Once "alternates" is present, all three sizes are required, including "medium-square",
         * whose hyphen is part of the literal key.
         */
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium")
            val medium: UrlInfo,
            @Json(name = "medium-square")
            val mediumSquare: UrlInfo,
            @Json(name = "smartphone")
            val smartphone: UrlInfo
        )

        /**
         * width is required but height is nullable, so a size entry with only url and width still
         * parses.
         */
        @JsonClass(generateAdapter = true)
        data class UrlInfo(
            @Json(name = "url")
            val url: String,
            @Json(name = "width")
            val width: Int,
            @Json(name = "height")
            val height: Int?
        )
    }

    // Recipe.banners uses this class, and its media field resolves to Banner.Media below, not
    // Recipe.Media, because the nested class is the closer scope. All four fields are required.
    @JsonClass(generateAdapter = true)
    data class Banner(
        @Json(name = "position")
        val position: String,
        @Json(name = "click_url")
        val clickUrl: String,
        @Json(name = "is_external")
        val isExternal: Boolean,
        @Json(name = "media")
        val media: Media
    ) {
        /**
         * Unlike UrlInfo, both width and height are required here.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original")
            val original: String,
            @Json(name = "width")
            val width: Int,
            @Json(name = "height")
            val height: Int
        )
    }

    // "torvera.com" is matched as one literal key, dot included. Moshi does not treat the dot as a
    // path, so the object must carry exactly that name.
    @JsonClass(generateAdapter = true)
    data class ServiceData(
        @Json(name = "torvera.com")
        val torveraCom: TorveraCom
    ) {
        /**
         * All three fields are optional, though ServiceData requires the object itself.
         */
        @JsonClass(generateAdapter = true)
        data class TorveraCom(
            @Json(name = "guide_status_id")
            val guideStatusId: Int?,
            @Json(name = "tips")
            val tips: String?,
            @Json(name = "user_history")
            val userHistory: String?
        )
    }

    // Author of the recipe, read from the "user" key. id and sponsoredKitchen are required, while
    // name, kitchen and media may be absent.
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String?,
        @Json(name = "sponsored_kitchen")
        val sponsoredKitchen: Boolean,
        @Json(name = "kitchen")
        val kitchen: Kitchen?,
        @Json(name = "media")
        val media: Media?
    ) {
        /**
         * Wrapper around a single optional self_description text.
         */
        @JsonClass(generateAdapter = true)
        data class Kitchen(
            @Json(name = "self_description")
            val selfDescription: String?
        )

        /**
         * Author image, whose only field, thumbnail, is required whenever "media" is present.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail")
            val thumbnail: String
        )
    }

    // Both counts are nullable, so the stats object may be empty even though Recipe requires it.
    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "feedback_count")
        val feedbackCount: Int?,
        @Json(name = "feedback_users_count")
        val feedbackUsersCount: Int?
    )

    // Each video needs id and tonyu, while media is optional and resolves to Video.Media below.
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "id")
        val id: Long,
        @Json(name = "tonyu")
        val tonyu: Tonyu,
        @Json(name = "media")
        val media: Media?
    ) {

        /**
         * Holds only the original image string.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original")
            val original: String
        )

        /**
         * Playback data for one video. hasRemodeled is the only non-null field, so its key
         * "has_remodeled?", question mark included as part of the literal key, must be present,
         * while every URL field is nullable. playTime is a Double, so a JSON integer such as 42 is
         * read as 42.0.
         */
        @JsonClass(generateAdapter = true)
        data class Tonyu(
            @Json(name = "convert_status")
            val convertStatus: String?,
            @Json(name = "play_count")
            val playCount: Int?,
            @Json(name = "play_time")
            val playTime: Double?,
            @Json(name = "thumbnail_count")
            val thumbnailCount: Int?,
            @Json(name = "playable")
            val playable: Boolean?,
            @Json(name = "url_for_mp4")
            val urlForMp4: String?,
            @Json(name = "url_for_hls_low")
            val urlForHlsLow: String?,
            @Json(name = "url_for_hls_normal")
            val urlForHlsNormal: String?,
            @Json(name = "url_for_hls_hi")
            val urlForHlsHi: String?,
            @Json(name = "url_for_hls_playlist")
            val urlForHlsPlayList: String?,
            @Json(name = "has_remodeled?")
            val hasRemodeled: Boolean,
            @Json(name = "remodeled_urls")
            val remodeledUrls: RemodeledUrls?
        ) {
            /**
             * When "remodeled_urls" is present, both URL strings are required, unlike the nullable
             * URL fields of Tonyu.
             */
            @JsonClass(generateAdapter = true)
            data class RemodeledUrls(
                @Json(name = "url_for_mp4")
                val urlForMp4: String,
                @Json(name = "url_for_hls_low")
                val urlForHlsLow: String,
            )
        }
    }

    // One ingredient line of the recipe, where quantity is free text and may be missing.
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "quantity")
        val quantity: String?,
    )

    // One cooking step. text is required, and the optional media resolves to Step.Media.
    @JsonClass(generateAdapter = true)
    data class Step(
        @Json(name = "id")
        val id: Long,
        @Json(name = "text")
        val text: String,
        @Json(name = "media")
        val media: Media?
    ) {
        /**
         * Step image, given only as the original string.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original")
            val original: String
        )
    }

    // All four strings are required, so an entry without summary fails the list and with it the
    // whole Recipe.
    @JsonClass(generateAdapter = true)
    data class LinkedCookingBasicsArticle(
        @Json(name = "keyword")
        val keyword: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "url")
        val url: String,
        @Json(name = "summary")
        val summary: String
    )

    // Nutrition for the whole recipe and per person, where either part may be absent.
    @JsonClass(generateAdapter = true)
    data class Nutrition(
        @Json(name = "all")
        val all: Energy?,
        @Json(name = "per_person")
        val perPerson: Energy?
    ) {

        /**
         * salt and energy are both required once an Energy object exists. JSON integers are read
         * into these Doubles, so 300 becomes 300.0.
         */
        @JsonClass(generateAdapter = true)
        data class Energy(
            @Json(name = "salt")
            val salt: Double,
            @Json(name = "energy")
            val energy: Double
        )
    }

    // Every top-level field is nullable, so this block can arrive partly filled. background and
    // icon are numbers rather than strings.
    @JsonClass(generateAdapter = true)
    data class PsPopularTypicalRecipes(
        @Json(name = "type")
        val type: String?,
        @Json(name = "content_id")
        val contentId: String?,
        @Json(name = "background")
        val background: Int?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "icon")
        val icon: Int?,
        @Json(name = "card_carousel")
        val cardCarousel: CardCarousel?
    ) {
        /**
         * Only cardCarouselHeight is nullable. The width, both tablet dimensions and the item list
         * are required, and more is optional.
         */
        @JsonClass(generateAdapter = true)
        data class CardCarousel(
            @Json(name = "card_carousel_height")
            val cardCarouselHeight: Int?,
            @Json(name = "card_carousel_width")
            val cardCarouselWidth: Int,
            @Json(name = "card_carousel_height_tablet")
            val cardCarouselHeightTablet: Int,
            @Json(name = "card_carousel_width_tablet")
            val cardCarouselWidthTablet: Int,
            @Json(name = "card_carousel_item_list")
            val cardCarouselItemList: List<CardCarouselItem>,
            @Json(name = "more")
            val cardCarouselMore: CardCarouselMore?
        )

        /**
         * One carousel card, with label, ranking, query and media all required.
         */
        @JsonClass(generateAdapter = true)
        data class CardCarouselItem(
            @Json(name = "label")
            val label: String,
            @Json(name = "ranking")
            val ranking: Int,
            @Json(name = "query")
            val query: String,
            @Json(name = "media")
            val media: Media
        ) {
            /**
             * Card image with custom required.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "custom")
                val custom: String
            )

        }

        /**
         * Content of the "more" entry, where label, link and ps_dialog are all required once
         * "more" is present.
         */
        @JsonClass(generateAdapter = true)
        data class CardCarouselMore(
            @Json(name = "label")
            val label: String,
            @Json(name = "link")
            val link: CardLink,
            @Json(name = "ps_dialog")
            val psDialog: CardPsDialog
        )

        /**
         * All five fields are required, and keywords is a single string, not a list.
         */
        @JsonClass(generateAdapter = true)
        data class CardLink(
            @Json(name = "id")
            val id: Long,
            @Json(name = "url")
            val url: String,
            @Json(name = "type")
            val type: String,
            @Json(name = "resource")
            val resource: String,
            @Json(name = "keywords")
            val keywords: String
        )

        /**
         * Three required strings read from text, ga and style.
         */
        @JsonClass(generateAdapter = true)
        data class CardPsDialog(
            @Json(name = "text")
            val text: String,
            @Json(name = "ga")
            val ga: String,
            @Json(name = "style")
            val style: String,
        )
    }

    // Suggestion block whose type, content_id, label and carousel are all required once a
    // "similar_delicious_ways" object exists.
    @JsonClass(generateAdapter = true)
    data class SimilarDeliciousWays(
        @Json(name = "type")
        val type: String,
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "label")
        val label: Label,
        @Json(name = "carousel")
        val carousel: Carousel
    ) {
        /**
         * The ingredient field resolves to Label.Ingredient below, not Recipe.Ingredient, so it
         * expects name and category_id.
         */
        @JsonClass(generateAdapter = true)
        data class Label(
            @Json(name = "ingredient")
            val ingredient: Ingredient,
            @Json(name = "caption")
            val caption: String
        ) {
            /**
             * Both name and categoryId are required.
             */
            @JsonClass(generateAdapter = true)
            data class Ingredient(
                @Json(name = "name")
                val name: String,
                @Json(name = "category_id")
                val categoryId: Long
            )
        }

        /**
         * Holds only the item list, which must be present even when it is empty.
         */
        @JsonClass(generateAdapter = true)
        data class Carousel(
            @Json(name = "carousel_item_list")
            val carouselItemList: List<CarouselItem>
        ) {
            /**
             * label and link are required, while media is optional and resolves to
             * CarouselItem.Media below.
             */
            @JsonClass(generateAdapter = true)
            data class CarouselItem(
                @Json(name = "label")
                val label: String,
                @Json(name = "media")
                val media: Media?,
                @Json(name = "link")
                val link: Link
            ) {
                /**
                 * Item image with custom required.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "custom")
                    val custom: String
                )

                /**
                 * All four strings are required.
                 */
                @JsonClass(generateAdapter = true)
                data class Link(
                    @Json(name = "url")
                    val url: String,
                    @Json(name = "type")
                    val type: String,
                    @Json(name = "resource")
                    val resource: String,
                    @Json(name = "keywords")
                    val keywords: String
                )
            }
        }
    }

    // Same shape as SimilarDeliciousWays, except that its Label carries a search query instead of
    // an ingredient, and its item fields are optional in different places.
    @JsonClass(generateAdapter = true)
    data class DishForDifferentIngredients(
        @Json(name = "type")
        val type: String,
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "label")
        val label: Label,
        @Json(name = "carousel")
        val carousel: Carousel
    ) {
        /**
         * Both searchQuery and caption are required.
         */
        @JsonClass(generateAdapter = true)
        data class Label(
            @Json(name = "search_query")
            val searchQuery: String,
            @Json(name = "caption")
            val caption: String
        )

        /**
         * Required item list, parsed with the CarouselItem declared inside this class.
         */
        @JsonClass(generateAdapter = true)
        data class Carousel(
            @Json(name = "carousel_item_list")
            val carouselItemList: List<CarouselItem>
        ) {
            /**
             * Differs from the SimilarDeliciousWays item: label is nullable while media is
             * required, though media's own custom may be null.
             */
            @JsonClass(generateAdapter = true)
            data class CarouselItem(
                @Json(name = "label")
                val label: String?,
                @Json(name = "media")
                val media: Media,
                @Json(name = "link")
                val link: Link
            ) {
                /**
                 * custom may be absent or null, so {} parses.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "custom")
                    val custom: String?
                )

                /**
                 * All four strings are required.
                 */
                @JsonClass(generateAdapter = true)
                data class Link(
                    @Json(name = "url")
                    val url: String,
                    @Json(name = "type")
                    val type: String,
                    @Json(name = "resource")
                    val resource: String,
                    @Json(name = "keywords")
                    val keywords: String
                )
            }
        }
    }

    // Both fields are nullable, so a similar_recipes object with neither key parses with label and
    // recipeList set to null.
    @JsonClass(generateAdapter = true)
    data class SimilarRecipes(
        @Json(name = "label")
        val label: String?,
        @Json(name = "recipe_list")
        val recipeList: List<SimilarRecipe>?
    ) {
        /**
         * Compact summary of another recipe, where id, name, user and ingredients are required and
         * media is optional. Its Media, User and Ingredient resolve to the classes nested below,
         * not to Recipe's own.
         */
        @JsonClass(generateAdapter = true)
        data class SimilarRecipe(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "media")
            val media: Media?,
            @Json(name = "user")
            val user: User,
            @Json(name = "ingredients")
            val ingredients: List<Ingredient>
        ) {
            /**
             * Image given as url, unlike the other Media classes, which use original, custom or
             * thumbnail.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "url")
                val url: String
            )

            /**
             * Both id and name are required.
             */
            @JsonClass(generateAdapter = true)
            data class User(
                @Json(name = "id")
                val id: Long,
                @Json(name = "name")
                val name: String
            )

            /**
             * Only a nullable name, so each ingredient entry may be {}.
             */
            @JsonClass(generateAdapter = true)
            data class Ingredient(
                @Json(name = "name")
                val name: String?
            )
        }
    }
}
