/*
 * Models the related cards that come with recipe search results as Moshi codegen data classes.
 * Each card kind is a subclass of one sealed type. Each subclass carries its own position, type
 * and content_id, plus a body under a key specific to that kind, so code that handles a card must
 * cast to or switch on the subclass. Link, More and Media are shared value types nested in the
 * sealed class but not subclasses of it, and several card bodies reuse them. With generated
 * adapters, a non-null property is required and a nullable one becomes null when absent.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sealed base declares no properties and has no adapter annotation, so position, type and
 * contentId exist only on each subclass. A when expression over the subclasses can be exhaustive.
 */
sealed class SearchResultsRelatedCard {
    /**
     * Empty companion; it gives extension functions a SearchResultsRelatedCard.Companion receiver,
     * so they can be called on the class name.
     */
    companion object

    /**
     * Every property here is non-null without a default. A missing or null position, type,
     * content_id or keyword_combination_suggestion therefore makes the generated adapter throw
     * rather than return a partial card.
     */
    @JsonClass(generateAdapter = true)
    data class KeywordCombinationSuggestion(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "keyword_combination_suggestion")
        val keywordCombinationSuggestion: KeywordCombinationSuggestionDetail
    ) : SearchResultsRelatedCard() {
        /**
         * An empty keyword_combinations array parses to an empty list, but a missing or null one
         * fails, since the list type is non-null.
         */
        @JsonClass(generateAdapter = true)
        data class KeywordCombinationSuggestionDetail(
            @Json(name = "title")
            val title: String,
            @Json(name = "keyword_combinations")
            val keywordCombinations: List<KeywordCombination>
        )

        /**
         * Only label is read; any other keys in each combination object are skipped by the
         * generated adapter.
         */
        @JsonClass(generateAdapter = true)
        data class KeywordCombination(
            @Json(name = "label")
            val label: String
        )
    }

    /**
     * Shares the optional label, android_html_label, background, icon and more fields with
     * InformationTextOnly, CardCarousel and Carousel. Only position, type, content_id and the
     * create_recipe object are required, so a payload with "icon": null still parses with icon set
     * to null.
     */
    @JsonClass(generateAdapter = true)
    data class CreateRecipe(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "create_recipe")
        val body: Body,

        @Json(name = "label")
        val label: String?,

        @Json(name = "android_html_label")
        val androidHtmlLabel: String?,

        @Json(name = "background")
        val background: Int?,

        @Json(name = "icon")
        val icon: Int?,

        @Json(name = "more")
        val more: More?
    ) : SearchResultsRelatedCard() {
        /**
         * link and torveraSchemeLink are both nullable and independent. Either, both or neither
         * may be present.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "link")
            val link: Link?,
            @Json(name = "torvera_scheme_link")
            val torveraSchemeLink: String?,
            @Json(name = "message")
            val message: String?,
            @Json(name = "button_title")
            val buttonTitle: String?
        )
    }

    /**
     * Unlike the other cards, title is required here and the card carries paging data. total_count
     * and has_more are their own required keys, not derived from the size of my_recipes. The
     * header image params are read from the tofu_image_params key and may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class MyRecipes(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "my_recipes")
        val recipes: List<MyRecipe>,

        @Json(name = "total_count")
        val totalCount: Int,

        @Json(name = "has_more")
        val hasMore: Boolean,

        @Json(name = "title")
        val title: String,

        @Json(name = "tofu_image_params")
        val titleTofuImageParams: TofuImageParams?
    ) : SearchResultsRelatedCard() {

        /**
         * Each entry wraps a recipe with its own required type string, so an entry without a
         * recipe object fails the parse of the enclosing card.
         */
        @JsonClass(generateAdapter = true)
        data class MyRecipe(
            @Json(name = "recipe")
            val recipe: Recipe,

            @Json(name = "type")
            val type: String,
        ) {

            /**
             * The author is read from the user key. The author object itself is required, and the
             * parse fails without it.
             */
            @JsonClass(generateAdapter = true)
            data class Recipe(
                @Json(name = "id")
                val id: Long,
                @Json(name = "name")
                val name: String,
                @Json(name = "user")
                val author: Author,
                @Json(name = "ingredients")
                val ingredients: List<Ingredient>,
                @Json(name = "tofu_image_params")
                val tofuImageParams: TofuImageParams?
            ) {

                /**
                 * All three author fields are nullable, so an empty user object {} parses to an
                 * Author whose fields are all null.
                 */
                @JsonClass(generateAdapter = true)
                data class Author(
                    @Json(name = "id")
                    val id: Long?,
                    @Json(name = "name")
                    val name: String?,
                    @Json(name = "tofu_image_params")
                    val tofuImageParams: TofuImageParams?
                )

                /**
                 * All three keys are required. quantity is a String, so amounts that are not plain
                 * numbers are kept exactly as sent.
                 */
                @JsonClass(generateAdapter = true)
                data class Ingredient(
                    @Json(name = "name")
                    val name: String,
                    @Json(name = "canonical_name")
                    val canonicalName: String,
                    @Json(name = "quantity")
                    val quantity: String
                )
            }
        }
    }

    /**
     * Same outer shape as CreateRecipe, with its body under information_text_only. label and
     * androidHtmlLabel are separate optional keys, so a card may carry either, both or neither.
     */
    @JsonClass(generateAdapter = true)
    data class InformationTextOnly(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "information_text_only")
        val body: Body,

        @Json(name = "label")
        val label: String?,

        @Json(name = "android_html_label")
        val androidHtmlLabel: String?,

        @Json(name = "background")
        val background: Int?,

        @Json(name = "icon")
        val icon: Int?,

        @Json(name = "more")
        val more: More?
    ) : SearchResultsRelatedCard() {
        /**
         * Unlike the other bodies, lead and caption are required here. Only extraCaption, link and
         * torveraSchemeLink may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "lead")
            val lead: String,
            @Json(name = "caption")
            val caption: String,
            @Json(name = "extra_caption")
            val extraCaption: String?,
            @Json(name = "link")
            val link: Link?,
            @Json(name = "torvera_scheme_link")
            val torveraSchemeLink: String?
        )
    }

    /**
     * The body sits under card_carousel. The card has a more at its own level and its body has
     * another; both are optional and independent of each other.
     */
    @JsonClass(generateAdapter = true)
    data class CardCarousel(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "card_carousel")
        val body: Body,

        @Json(name = "label")
        val label: String?,

        @Json(name = "android_html_label")
        val androidHtmlLabel: String?,

        @Json(name = "background")
        val background: Int?,

        @Json(name = "icon")
        val icon: Int?,

        @Json(name = "more")
        val more: More?
    ) : SearchResultsRelatedCard() {
        /**
         * Image sizes come as phone and tablet width and height pairs, each optional, so a caller
         * choosing a size must handle any of the four being null. The item list is required but
         * may be empty.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "card_image_height")
            val cardImageHeight: Int?,

            @Json(name = "card_image_width")
            val cardImageWidth: Int?,

            @Json(name = "card_image_height_tablet")
            val cardImageHeightTablet: Int?,

            @Json(name = "card_image_width_tablet")
            val cardImageWidthTablet: Int?,

            @Json(name = "more")
            val more: More?,

            @Json(name = "card_carousel_item_list")
            val cardCarouselItemList: List<CardCarouselItem>
        ) {
            /**
             * Differs from CarouselItem only by the optional query field. Badge here resolves to
             * the nested Badge below, and Media resolves to the shared
             * SearchResultsRelatedCard.Media.
             */
            @JsonClass(generateAdapter = true)
            data class CardCarouselItem(
                @Json(name = "label")
                val label: String?,
                @Json(name = "caption")
                val caption: String?,
                @Json(name = "query")
                val query: String?,
                @Json(name = "badge")
                val badge: Badge?,
                @Json(name = "ranking")
                val ranking: Int?,
                @Json(name = "media")
                val media: Media?,
                @Json(name = "link")
                val link: Link?,
                @Json(name = "torvera_scheme_link")
                val torveraSchemeLink: String?
            ) {
                /**
                 * The badge itself is optional, but inside it both text and color are required.
                 * color is read as an Int, so a non-numeric string value fails the parse.
                 */
                @JsonClass(generateAdapter = true)
                data class Badge(
                    @Json(name = "text")
                    val text: String,
                    @Json(name = "color")
                    val color: Int
                )
            }
        }
    }

    /**
     * Mirrors CardCarousel, with its body under carousel and its own size and item-list keys.
     */
    @JsonClass(generateAdapter = true)
    data class Carousel(
        @Json(name = "position")
        val position: Int,

        @Json(name = "type")
        val type: String,

        @Json(name = "content_id")
        val contentId: String,

        @Json(name = "carousel")
        val body: Body,

        @Json(name = "label")
        val label: String?,

        @Json(name = "android_html_label")
        val androidHtmlLabel: String?,

        @Json(name = "background")
        val background: Int?,

        @Json(name = "icon")
        val icon: Int?,

        @Json(name = "more")
        val more: More?
    ) : SearchResultsRelatedCard() {
        /**
         * carousel_height, carousel_width and their tablet counterparts are all optional Ints. The
         * inner more is separate from the card-level more.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "carousel_height")
            val carouselHeight: Int?,

            @Json(name = "carousel_width")
            val carouselWidth: Int?,

            @Json(name = "carousel_height_tablet")
            val carouselHeightTablet: Int?,

            @Json(name = "carousel_width_tablet")
            val carouselWidthTablet: Int?,

            @Json(name = "more")
            val more: More?,

            @Json(name = "carousel_item_list")
            val carouselItemList: List<CarouselItem>
        ) {
            /**
             * Every field may be null, so an empty object {} inside carousel_item_list yields an
             * item of nulls rather than a failure.
             */
            @JsonClass(generateAdapter = true)
            data class CarouselItem(
                @Json(name = "label")
                val label: String?,
                @Json(name = "caption")
                val caption: String?,
                @Json(name = "badge")
                val badge: Badge?,
                @Json(name = "ranking")
                val ranking: Int?,
                @Json(name = "media")
                val media: Media?,
                @Json(name = "link")
                val link: Link?,
                @Json(name = "torvera_scheme_link")
                val torveraSchemeLink: String?
            ) {
                /**
                 * A distinct type from CardCarouselItem.Badge with the same keys, so a value of
                 * one cannot be passed where the other is expected.
                 */
                @JsonClass(generateAdapter = true)
                data class Badge(
                    @Json(name = "text")
                    val text: String,
                    @Json(name = "color")
                    val color: Int
                )
            }
        }
    }

    /**
     * The hashtags card. Its generated adapters read every key as required; getHashtags in
     * PantryRecipesSearchDataStore takes the first such card among the related cards.
     */
    @JsonClass(generateAdapter = true)
    data class HashtagSearchResults(
        @Json(name = "position")
        val position: Int,
        @Json(name = "type")
        val type: String,
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "hashtags")
        val hashtags: List<HashtagContainer>
    ) : SearchResultsRelatedCard() {
        /**
         * Media here is the nested HashtagContainer.Media, not the shared
         * SearchResultsRelatedCard.Media, because the nearer nested class wins name resolution.
         * Both hashtag and media are required.
         */
        @JsonClass(generateAdapter = true)
        data class HashtagContainer(
            @Json(name = "hashtag")
            val hashtag: Hashtag,
            @Json(name = "media")
            val media: Media
        ) {
            /**
             * id is read as a Long, so a quoted non-numeric id fails the parse of the whole
             * hashtags card.
             */
            @JsonClass(generateAdapter = true)
            data class Hashtag(
                @Json(name = "id")
                val id: Long,
                @Json(name = "name")
                val name: String
            )

            /**
             * Three fixed thumbnail strings, each required. A hashtag whose media object lacks any
             * one of them fails parsing, unlike the shared Media, where every field is optional.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail1")
                val thumbnail1: String,
                @Json(name = "thumbnail2")
                val thumbnail2: String,
                @Json(name = "thumbnail3")
                val thumbnail3: String
            )
        }
    }

    /**
     * Every field is optional, so a link may carry only a url, only an id and type, or nothing at
     * all. keywords is a single String, not a list.
     */
    @JsonClass(generateAdapter = true)
    data class Link(
        @Json(name = "id")
        val id: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "resource")
        val resource: String?,
        @Json(name = "keywords")
        val keywords: String?
    )

    /**
     * Used both at card level and inside the carousel bodies. label, link and torvera_scheme_link
     * are each optional and independent.
     */
    @JsonClass(generateAdapter = true)
    data class More(
        @Json(name = "label")
        val label: String?,
        @Json(name = "link")
        val link: Link?,
        @Json(name = "torvera_scheme_link")
        val torveraSchemeLink: String?
    )

    /**
     * Shared image descriptor for carousel items. All fields are nullable, so callers need a
     * fallback when original, custom, alternates and thumbnail are all missing.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original")
        val original: String?,
        @Json(name = "custom")
        val custom: String?,
        @Json(name = "alternates")
        val alternates: Alternates?,
        @Json(name = "thumbnail")
        val thumbnail: String?,
        @Json(name = "mime_type")
        val mimeType: String?
    ) {
        /**
         * Maps the hyphenated medium-square key to mediumSquare. Either size may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium")
            val medium: UrlInfo?,
            @Json(name = "medium-square")
            val mediumSquare: UrlInfo?
        ) {
            /**
             * width and height are Strings, so a caller needing pixel sizes must parse them and
             * handle null or non-numeric values.
             */
            @JsonClass(generateAdapter = true)
            data class UrlInfo(
                @Json(name = "url")
                val url: String?,
                @Json(name = "width")
                val width: String?,
                @Json(name = "height")
                val height: String?
            )
        }
    }

    /**
     * Not a data class, so two instances compare by identity. It has no constructor parameters, so
     * no JSON key sets any of its state.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContents constructor(
    ) : SearchResultsRelatedCard() {
        /**
         * Both fields are private and fixed to Unknown, so code outside this class cannot read
         * type or contentId from this card as it can from the other subclasses.
         */
        private val type: String
            = "Unknown"
        private val contentId: String
            = "Unknown"
    }
}
