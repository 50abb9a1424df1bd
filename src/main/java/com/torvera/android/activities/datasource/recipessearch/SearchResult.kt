/*
 * Models the JSON body of a recipe search response as Moshi code-generated data classes: a total
 * count, an optional paging token, the recipe hits and a list of related cards. Decoding runs
 * top-down from SearchResult through one generated adapter per class. Each nested type is
 * therefore its own adapter and its own Kotlin type, even when its fields match another class. The
 * classes hold no behavior and every property is a val. Nullability carries the contract: a
 * non-null property whose key is missing or null makes the whole response fail to decode, while a
 * nullable one simply becomes null.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Root of the response. count, recipes and search_results_related_cards are required, so a body
 * lacking any of them throws JsonDataException instead of yielding a partial result.
 * next_page_token is nullable and becomes null when the key is absent. Nothing here checks that
 * count matches recipes.size, so a count of 120 with 20 recipes decodes as is. Keys not declared
 * anywhere in this tree are skipped by the generated adapters.
 */
@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "count") val count: Int,
    @Json(name = "next_page_token") val nextPageToken: String?,
    @Json(name = "recipes") val recipes: List<Recipe>,
    @Json(name = "search_results_related_cards") val searchResultsRelatedCards: SearchResultsRelatedCards
) {
    /**
     * Wraps the related_cards array. Both this object and the array inside it are required, though
     * an empty array decodes to an empty list. It also declares Tier2Recipe and ReferredRecipe,
     * which cards point to through their tier2_recipes and referred_recipe fields.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResultsRelatedCards(
        @Json(name = "related_cards") val relatedCards: List<RelatedCard>
    ) {
        /**
         * One related card. Only type, content_id and position are required. Every layout payload
         * after them is nullable, and the adapter does not tie type to the payload that is
         * present, so a card may decode with none, one or several payloads; callers must choose by
         * type and null-check. A single card missing content_id fails the whole SearchResult, not
         * just that card. Unqualified Link and More inside the classes below resolve to the
         * classes declared in this card.
         */
        @JsonClass(generateAdapter = true)
        data class RelatedCard(
            @Json(name = "type") val type: String,
            @Json(name = "content_id") val contentId: String,
            @Json(name = "position") val position: Int,
            @Json(name = "label") val label: String?,
            @Json(name = "android_html_label") val androidHtmlLabel: String?,
            @Json(name = "icon") val icon: Int?,
            @Json(name = "background") val background: Int?,
            @Json(name = "more") val more: More?,
            @Json(name = "masonry") val masonry: Masonry?,
            @Json(name = "card_carousel") val cardCarousel: CardCarousel?,
            @Json(name = "carousel") val carousel: Carousel?,
            @Json(name = "text_link_list") val textLinkList: TextLinkList?,
            @Json(name = "recipe_list") val recipeList: RecipeList?,
            @Json(name = "recipe_single") val recipeSingle: RecipeItem?,
            @Json(name = "information_single") val informationSingle: InformationSingle?,
            @Json(name = "information_text_only") val informationTextOnly: InformationTextOnly?,
            @Json(name = "banner") val banner: RelatedCard.Banner?,
            @Json(name = "related_keyword") val relatedKeyword: RelatedKeyword?,
            @Json(name = "create_recipe") val createRecipe: CreateRecipe?,
            @Json(name = "multiple_related_keyword_list") val multipleRelatedKeywordList: MultipleRelatedKeywordList?,
            @Json(name = "hashtags") val hashtags: List<HashtagContainer>?,
            @Json(name = "tier2_recipes") val tier2Recipes: List<Tier2Recipe>?,
            @Json(name = "referred_recipe") val referredRecipe: ReferredRecipe?
        ) {
            // Sizing for a card carousel, with separate phone and tablet values. Each of the four
            // is nullable, so any of them may be absent on its own. The item list itself is
            // required, and the optional more entry uses RelatedCard.More.
            @JsonClass(generateAdapter = true)
            data class CardCarousel(
                @Json(name = "card_image_height") val cardImageHeight: Int?,
                @Json(name = "card_image_width") val cardImageWidth: Int?,
                @Json(name = "card_image_height_tablet") val cardImageHeightTablet: Int?,
                @Json(name = "card_image_width_tablet") val cardImageWidthTablet: Int?,
                @Json(name = "more") val more: More?,
                @Json(name = "card_carousel_item_list") val cardCarouselItemList: List<CardCarouselItem>
            ) {
                /**
                 * One card-carousel entry. Every field is nullable, so an empty object decodes
                 * with all fields null. Badge, Media and Alternates are declared inside this item
                 * and are distinct from the same-shaped classes in Carousel, Masonry and
                 * TextLinkList, so a value cannot be passed from one to another without mapping.
                 */
                @JsonClass(generateAdapter = true)
                data class CardCarouselItem(
                    @Json(name = "label") val label: String?,
                    @Json(name = "caption") val caption: String?,
                    @Json(name = "query") val query: String?,
                    @Json(name = "badge") val badge: Badge?,
                    @Json(name = "ranking") val ranking: Int?,
                    @Json(name = "media") val media: Media?,
                    @Json(name = "link") val link: Link?,
                    @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                ) {
                    /**
                     * When a badge object is present, both text and color must be there; a badge
                     * with only text throws during decoding. color must be a JSON integer, so a
                     * string value fails.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Badge(
                        @Json(name = "text") val text: String,
                        @Json(name = "color") val color: Int,
                    )

                    /**
                     * Image references for the item. Every field is nullable, including
                     * alternates, and the adapter performs no URL checks, so the strings arrive as
                     * sent.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "original") val original: String?,
                        @Json(name = "custom") val custom: String?,
                        @Json(name = "alternates") val alternates: Alternates?,
                        @Json(name = "thumbnail") val thumbnail: String?,
                        @Json(name = "mime_type") val mimeType: String?
                    ) {
                        /**
                         * Alternate renditions keyed by size. The key medium-square contains a
                         * hyphen, which is why the Json name is spelled out. medium is required
                         * whenever an alternates object is present, so an alternates object with
                         * only medium-square throws.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium") val medium: UrlInfo,
                            @Json(name = "medium-square") val mediumSquare: UrlInfo?
                        ) {
                            /**
                             * width is required and height may be missing. A rendition sent as url
                             * plus width 640 with no height decodes with height null.
                             */
                            @JsonClass(generateAdapter = true)
                            data class UrlInfo(
                                @Json(name = "url") val url: String,
                                @Json(name = "width") val width: Int,
                                @Json(name = "height") val height: Int?
                            )
                        }
                    }
                }
            }

            // Footer link for a card section, used by RelatedCard itself and by CardCarousel,
            // Carousel and Masonry. All three fields are nullable, so a more object with no keys
            // decodes.
            @JsonClass(generateAdapter = true)
            data class More(
                @Json(name = "label") val label: String?,
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
            )

            // Same layout as CardCarousel, except that its sizes use the carousel_* keys instead
            // of card_image_* and its items have no query field.
            @JsonClass(generateAdapter = true)
            data class Carousel(
                @Json(name = "carousel_height") val carouselHeight: Int?,
                @Json(name = "carousel_width") val carouselWidth: Int?,
                @Json(name = "carousel_height_tablet") val carouselHeightTablet: Int?,
                @Json(name = "carousel_width_tablet") val carouselWidthTablet: Int?,
                @Json(name = "more") val more: More?,
                @Json(name = "carousel_item_list") val carouselItemList: List<CarouselItem>
            ) {
                /**
                 * Plain carousel entry. It matches CardCarouselItem minus query, and all of its
                 * fields are nullable.
                 */
                @JsonClass(generateAdapter = true)
                data class CarouselItem(
                    @Json(name = "label") val label: String?,
                    @Json(name = "caption") val caption: String?,
                    @Json(name = "badge") val badge: Badge?,
                    @Json(name = "ranking") val ranking: Int?,
                    @Json(name = "media") val media: Media?,
                    @Json(name = "link") val link: Link?,
                    @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                ) {
                    /**
                     * Same required pair as the card-carousel badge: text and color must both be
                     * present whenever a badge object is sent.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Badge(
                        @Json(name = "text") val text: String,
                        @Json(name = "color") val color: Int,
                    )

                    /**
                     * Same fields as the card-carousel media, but a separate type with its own
                     * adapter, so the two are not interchangeable.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "original") val original: String?,
                        @Json(name = "custom") val custom: String?,
                        @Json(name = "alternates") val alternates: Alternates?,
                        @Json(name = "thumbnail") val thumbnail: String?,
                        @Json(name = "mime_type") val mimeType: String?
                    ) {
                        /**
                         * medium is required whenever alternates is present; medium-square is
                         * optional.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium") val medium: UrlInfo,
                            @Json(name = "medium-square") val mediumSquare: UrlInfo?
                        ) {
                            /**
                             * url and width are required and height is optional.
                             */
                            @JsonClass(generateAdapter = true)
                            data class UrlInfo(
                                @Json(name = "url") val url: String,
                                @Json(name = "width") val width: Int,
                                @Json(name = "height") val height: Int?
                            )
                        }
                    }
                }
            }

            // A list of text links. link_list is required but may be empty.
            @JsonClass(generateAdapter = true)
            data class TextLinkList(
                @Json(name = "link_list") val linkList: List<TextLink>
            ) {
                /**
                 * Each text link may carry an image, a label and two kinds of target, all
                 * nullable.
                 */
                @JsonClass(generateAdapter = true)
                data class TextLink(
                    @Json(name = "media") val media: Media?,
                    @Json(name = "label") val label: String?,
                    @Json(name = "link") val link: Link?,
                    @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                ) {
                    /**
                     * Media local to TextLink. All five fields are optional.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "original") val original: String?,
                        @Json(name = "custom") val custom: String?,
                        @Json(name = "alternates") val alternates: Alternates?,
                        @Json(name = "thumbnail") val thumbnail: String?,
                        @Json(name = "mime_type") val mimeType: String?
                    ) {
                        /**
                         * medium is required once alternates is sent; medium-square may be absent.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium") val medium: UrlInfo,
                            @Json(name = "medium-square") val mediumSquare: UrlInfo?
                        ) {
                            /**
                             * height may be absent, giving null.
                             */
                            @JsonClass(generateAdapter = true)
                            data class UrlInfo(
                                @Json(name = "url") val url: String,
                                @Json(name = "width") val width: Int,
                                @Json(name = "height") val height: Int?
                            )
                        }
                    }
                }
            }

            // Payload for a card showing several recipes. Each element uses the same RecipeItem
            // type as recipe_single on RelatedCard.
            @JsonClass(generateAdapter = true)
            data class RecipeList(
                @Json(name = "recipe_list") val recipeList: List<RecipeItem>
            )

            // Wraps one recipe together with its targets. Inside this class the unqualified Recipe
            // resolves to the nested RecipeItem.Recipe below, not to SearchResult.Recipe, so this
            // recipe has a smaller shape than the top-level search hits. The recipe itself is
            // nullable, so an item holding only a link still decodes.
            @JsonClass(generateAdapter = true)
            data class RecipeItem(
                @Json(name = "recipe") val recipe: Recipe?,
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
            ) {
                /**
                 * Reduced recipe shape used in cards. id, user and ingredients are required, while
                 * name and media may be missing. The JSON key user is stored as author. An empty
                 * ingredients array decodes to an empty list, but a missing one throws.
                 */
                @JsonClass(generateAdapter = true)
                data class Recipe(
                    @Json(name = "id") val id: Long,
                    @Json(name = "name") val name: String?,
                    @Json(name = "user") val author: Author,
                    @Json(name = "ingredients") val ingredients: List<Ingredient>,
                    @Json(name = "media") val media: Media?
                ) {
                    /**
                     * id and name are required and quantity is optional. quantity stays a string,
                     * so a value such as 200g is not parsed into a number.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Ingredient(
                        @Json(name = "id") val id: Long,
                        @Json(name = "name") val name: String,
                        @Json(name = "quantity") val quantity: String?,
                    )

                    /**
                     * Card recipe media, with the same optional field set as the other item media
                     * classes.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "original") val original: String?,
                        @Json(name = "custom") val custom: String?,
                        @Json(name = "alternates") val alternates: Alternates?,
                        @Json(name = "thumbnail") val thumbnail: String?,
                        @Json(name = "mime_type") val mimeType: String?
                    ) {
                        /**
                         * medium is required and medium-square is optional.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium") val medium: UrlInfo,
                            @Json(name = "medium-square") val mediumSquare: UrlInfo?
                        ) {
                            /**
                             * height is optional.
                             */
                            @JsonClass(generateAdapter = true)
                            data class UrlInfo(
                                @Json(name = "url") val url: String,
                                @Json(name = "width") val width: Int,
                                @Json(name = "height") val height: Int?
                            )
                        }
                    }

                    /**
                     * Card recipe author with only a nullable name. SearchResult.Recipe.Author, by
                     * contrast, also carries id and media.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Author(
                        @Json(name = "name") val name: String?
                    )
                }
            }

            // Single information card. icon is a required Int here, although RelatedCard.icon is
            // nullable, so an information_single object without icon throws. The remaining text,
            // media and link fields are optional.
            @JsonClass(generateAdapter = true)
            data class InformationSingle(
                @Json(name = "lead") val lead: String?,
                @Json(name = "caption") val caption: String?,
                @Json(name = "extra_caption") val extraCaption: String?,
                @Json(name = "media") val media: Media?,
                @Json(name = "icon") val icon: Int,
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
            ) {
                /**
                 * Unlike most media classes here, original is required and mime_type is not
                 * declared. A mime_type key is therefore skipped, and a media object lacking
                 * original fails to decode.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "original") val original: String,
                    @Json(name = "custom") val custom: String?,
                    @Json(name = "alternates") val alternates: Alternates?,
                    @Json(name = "thumbnail") val thumbnail: String?,
                ) {
                    /**
                     * medium is required and medium-square is optional.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Alternates(
                        @Json(name = "medium") val medium: UrlInfo,
                        @Json(name = "medium-square") val mediumSquare: UrlInfo?
                    ){
                        /**
                         * height is optional.
                         */
                        @JsonClass(generateAdapter = true)
                        data class UrlInfo(
                            @Json(name = "url") val url: String,
                            @Json(name = "width") val width: Int,
                            @Json(name = "height") val height: Int?
                        )
                    }
                }
            }

            // Text-only counterpart of InformationSingle, with no media or icon. lead and caption
            // are required here, whereas InformationSingle allows both to be absent.
            @JsonClass(generateAdapter = true)
            data class InformationTextOnly(
                @Json(name = "lead") val lead: String,
                @Json(name = "caption") val caption: String,
                @Json(name = "extra_caption") val extraCaption: String?,
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
            )

            // Groups of keyword chips. item_list is required.
            @JsonClass(generateAdapter = true)
            data class MultipleRelatedKeywordList(
                @Json(name = "item_list") val itemList: List<Item>
            ) {
                /**
                 * A labelled group in which label and related_keyword_list are required and icon
                 * is optional. Its RelatedKeyword is the nested class below, not
                 * RelatedCard.RelatedKeyword.
                 */
                @JsonClass(generateAdapter = true)
                data class Item(
                    @Json(name = "label") val label: String,
                    @Json(name = "icon") val icon: Int?,
                    @Json(name = "related_keyword_list") val relatedKeywordList: List<RelatedKeyword>,
                ) {
                    /**
                     * One keyword chip. is_active is nullable, so callers see null rather than
                     * false when the key is missing.
                     */
                    @JsonClass(generateAdapter = true)
                    data class RelatedKeyword(
                        @Json(name = "label") val label: String,
                        @Json(name = "is_active") val isActive: Boolean?,
                        @Json(name = "link") val link: Link?,
                        @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                    )
                }
            }

            // Masonry layout, with an optional more footer and a required item list.
            @JsonClass(generateAdapter = true)
            data class Masonry(
                @Json(name = "more") val more: More?,
                @Json(name = "masonry_item_list") val masonryItemList: List<MasonryItem>
            ) {
                /**
                 * Masonry tile. All of its fields are nullable.
                 */
                @JsonClass(generateAdapter = true)
                data class MasonryItem(
                    @Json(name = "label") val label: String?,
                    @Json(name = "media") val media: Media?,
                    @Json(name = "link") val link: Link?,
                    @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                ) {
                    /**
                     * Media local to MasonryItem, with every field optional.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "original") val original: String?,
                        @Json(name = "custom") val custom: String?,
                        @Json(name = "alternates") val alternates: Alternates?,
                        @Json(name = "thumbnail") val thumbnail: String?,
                        @Json(name = "mime_type") val mimeType: String?
                    ) {
                        /**
                         * medium is required and medium-square is optional.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Alternates(
                            @Json(name = "medium") val medium: UrlInfo,
                            @Json(name = "medium-square") val mediumSquare: UrlInfo?
                        ) {
                            /**
                             * height is optional.
                             */
                            @JsonClass(generateAdapter = true)
                            data class UrlInfo(
                                @Json(name = "url") val url: String,
                                @Json(name = "width") val width: Int,
                                @Json(name = "height") val height: Int?
                            )
                        }
                    }
                }
            }

            // Banner card. media is required, so a banner without media throws, while both link
            // targets are optional.
            @JsonClass(generateAdapter = true)
            data class Banner(
                @Json(name = "media") val media: Media,
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
            ) {
                /**
                 * As in InformationSingle.Media, original is required and mime_type is not read.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "original") val original: String,
                    @Json(name = "custom") val custom: String?,
                    @Json(name = "alternates") val alternates: Alternates?,
                    @Json(name = "thumbnail") val thumbnail: String?,
                ) {
                    /**
                     * medium is required and medium-square is optional.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Alternates(
                        @Json(name = "medium") val medium: UrlInfo,
                        @Json(name = "medium-square") val mediumSquare: UrlInfo?
                    ){
                        /**
                         * The only UrlInfo here whose height is required. A banner rendition
                         * without height fails the decode where every other UrlInfo would accept
                         * it.
                         */
                        @JsonClass(generateAdapter = true)
                        data class UrlInfo(
                            @Json(name = "url") val url: String,
                            @Json(name = "width") val width: Int,
                            @Json(name = "height") val height: Int
                        )
                    }
                }
            }

            // Payload of the related_keyword card. The JSON key search_words_list maps to
            // searchWordList; the list is required, while the heading label is optional.
            @JsonClass(generateAdapter = true)
            data class RelatedKeyword(
                @Json(name = "label") val label: String?,
                @Json(name = "search_words_list") val searchWordList: List<SearchWord>
            ) {
                /**
                 * label is required, so every search word has display text. Both targets are
                 * optional.
                 */
                @JsonClass(generateAdapter = true)
                data class SearchWord(
                    @Json(name = "label") val label: String,
                    @Json(name = "link") val link: Link?,
                    @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?
                )
            }

            // Targets for a create-recipe card. Both are nullable, so an empty object decodes.
            @JsonClass(generateAdapter = true)
            data class CreateRecipe(
                @Json(name = "link") val link: Link?,
                @Json(name = "torvera_scheme_link") val torveraSchemeLink: String?,
            )

            // Every field is nullable, so a link object with no keys still decodes, with all
            // fields null. Items carry both this and a separate torvera_scheme_link string.
            @JsonClass(generateAdapter = true)
            data class Link(
                @Json(name = "id") val id: String?,
                @Json(name = "url") val url: String?,
                @Json(name = "type") val type: String?,
                @Json(name = "resource") val resource: String?,
                @Json(name = "keywords") val keywords: String?
            )
        }

        /**
         * Recipe entry referenced by a card's tier2_recipes list. Because it is declared at this
         * level, Recipe.Author and Recipe.Ingredient resolve to the classes nested in
         * SearchResult.Recipe, so author carries id, name and a media thumbnail. Every field
         * except media and tofu_image_params is required, including both timestamps. Moshi has no
         * built-in adapter for ZonedDateTime, so the Moshi instance that decodes this must have
         * one registered.
         */
        @JsonClass(generateAdapter = true)
        data class Tier2Recipe(
            @Json(name = "recipe_id") val recipeId: Long,
            @Json(name = "name") val name: String,
            @Json(name = "user_id") val userId: Long,
            @Json(name = "user") val author: Recipe.Author,
            @Json(name = "cooked_count") val cookedCount: Long,
            @Json(name = "is_liked") val isLiked: Boolean,
            @Json(name = "last_cooked_at") val lastCookedAt: ZonedDateTime,
            @Json(name = "last_registered_at") val lastRegisteredAt: ZonedDateTime,
            @Json(name = "ingredients") val ingredients: List<Recipe.Ingredient>,
            @Json(name = "media") val media: Media?,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
        ) {
            /**
             * Only the custom image string is read; other media keys are skipped.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "custom") val custom: String?
            )
        }

        /**
         * Recipe that a card refers to. The two image strings and the recipe are all required.
         */
        @JsonClass(generateAdapter = true)
        data class ReferredRecipe(
            @Json(name = "name_image") val nameImage: String,
            @Json(name = "sample_image") val sampleImage: String,
            @Json(name = "recipe") val recipe: Recipe,
        ) {
            /**
             * Recipe here means this nested class, not SearchResult.Recipe. id, title, user and
             * tofu_image_params are all required, and the display name comes from title rather
             * than name.
             */
            @JsonClass(generateAdapter = true)
            data class Recipe(
                @Json(name = "id") val id: Long,
                @Json(name = "title") val title: String,
                @Json(name = "user") val user: User,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
            ) {
                /**
                 * A user whose name is required, unlike the nullable names of the other author
                 * classes.
                 */
                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "name") val name: String,
                )
            }
        }
    }

    /**
     * One search hit. id, name, user, ingredients and is_tier2_recipe are required; description,
     * media, tokka_tags and clipped_at may be missing. clipped_at becomes null whether the key is
     * absent or sent as null, so the two cases cannot be told apart afterwards. The user key is
     * stored as author.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "tokka_tags") val tokkaTags: List<String>?,
        @Json(name = "is_tier2_recipe") val isTier2Recipe: Boolean,
        @Json(name = "clipped_at") val clippedAt: ZonedDateTime?
    ) {
        /**
         * Same fields as the card recipe ingredient, but a separate type.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "quantity") val quantity: String?
        )

        /**
         * media is optional on the recipe, but once present it must contain custom. The primary
         * and thumbnail strings inside custom may both be null.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom") val custom: Custom
        ) {
            /**
             * Two optional image strings.
             */
            @JsonClass(generateAdapter = true)
            data class Custom(
                @Json(name = "primary") val primary: String?,
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }

        /**
         * All three fields are nullable, so an empty user object decodes; the only requirement is
         * that the user key exists on the recipe. Tier2Recipe reuses this class for its author.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "id") val id: Long?,
            @Json(name = "name") val name: String?,
            @Json(name = "media") val media: Media?
        ) {
            /**
             * Author media holding only a thumbnail, which may be null.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }
    }
}
