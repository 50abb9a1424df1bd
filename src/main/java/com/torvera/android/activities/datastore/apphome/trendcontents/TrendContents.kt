/*
 * Moshi data models for the trend blocks of the app home. Each subclass of the sealed
 * TrendContents is one kind of block, usually made of a body, a layout_type string and the
 * content_id that the base class requires of every subclass. Moshi's code generator builds a
 * separate adapter for each class marked @JsonClass, so every nested Body and item class is read
 * by its own adapter while its parent is parsed. Shared value types near the end (Media, Image,
 * Color, Rgba, Hashtag and others) are reused across blocks. A few blocks nest their own classes
 * with the same names, and those take precedence inside them.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Because the class is sealed, a when over TrendContents can list every subclass without an else
 * branch, and adding a subclass makes such a when need a new branch.
 */
sealed class TrendContents {
    /**
     * Non-null properties with no default must be present and non-null in the JSON, or the
     * generated adapter throws; a missing body or content_id therefore fails this whole block, not
     * just one field.
     */
    @JsonClass(generateAdapter = true)
    data class IdeaArticleCarousel(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "articles") val articles: List<Article>,
        ) {
            /**
             * publishedAt is a threeten ZonedDateTime, which Moshi has no built-in adapter for, so
             * the Moshi instance that parses this needs one registered; the same holds for every
             * ZonedDateTime field below.
             */
            @JsonClass(generateAdapter = true)
            data class Article(
                @Json(name = "id") val id: Long,
                @Json(name = "tie_up") val tieUp: Boolean,
                @Json(name = "title") val title: String,
                @Json(name = "image") val image: Image,
                @Json(name = "published_at") val publishedAt: ZonedDateTime,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class TrendIdeaCarousel3(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {
        /**
         * appearances is nullable, so the key may be absent or null and parsing still succeeds,
         * while carouselItems is required.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "carousel_items") val carouselItems: List<CarouselItem>,
            @Json(name = "appearances") val appearances: Appearances?,
        ) {
            sealed class CarouselItem {
                abstract val type: String

                @JsonClass(generateAdapter = true)
                data class ArticleItem(
                    @Json(name = "type") override val type: String,
                    @Json(name = "content") val content: Article,
                ) : CarouselItem() {
                    /**
                     * category and image are required here, unlike the nullable media fields
                     * elsewhere, so an article missing either one fails to parse.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Article(
                        @Json(name = "id") val id: Long,
                        @Json(name = "title") val title: String,
                        @Json(name = "image") val image: Media,
                        @Json(name = "published_at") val publishedAt: ZonedDateTime,
                        @Json(name = "category") val category: Category,
                    ) {
                        @JsonClass(generateAdapter = true)
                        data class Category(
                            @Json(name = "text") val text: String,
                            @Json(name = "color") val color: Color,
                        )
                    }
                }

                @JsonClass(generateAdapter = true)
                data class ArticleListNavigationItem(
                    @Json(name = "type") override val type: String,
                    @Json(name = "content") val content: ArticleListNavigation,
                ) : CarouselItem() {
                    @JsonClass(generateAdapter = true)
                    data class ArticleListNavigation(
                        @Json(name = "image") val image: Media,
                    )
                }

                /**
                 * If the JSON has no type key, the generated adapter falls back to the default
                 * "Unknown"; a present type value replaces it.
                 */
                @JsonClass(generateAdapter = true)
                data class UnexpectedCarouselItem(
                    @Json(name = "type") override val type: String = "Unknown",
                ) : CarouselItem()
            }

            /**
             * indicatorColor is nullable, and IndicatorColor has the same shape as the shared
             * Color but is a separate type, so the two are not interchangeable.
             */
            @JsonClass(generateAdapter = true)
            data class Appearances(
                @Json(name = "indicator_color") val indicatorColor: IndicatorColor?,
            ) {
                @JsonClass(generateAdapter = true)
                data class IndicatorColor(
                    @Json(name = "rgba") val rgba: Rgba,
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "banner_id") val bannerId: String,
            @Json(name = "image") val image: Image,
            @Json(name = "link") val link: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class AdRect(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "adType") val adType: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class HotHashTags(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "hashtags") val hashtags: List<HashtagContent>,
            @Json(name = "title") val title: Title?,
        ) {
            /**
             * hashtag refers to the shared TrendContents.Hashtag, so any change to that class also
             * changes what this block requires.
             */
            @JsonClass(generateAdapter = true)
            data class HashtagContent(
                @Json(name = "hashtag") val hashtag: Hashtag,
                @Json(name = "tsukurepo2s") val tsukurepo2s: List<Tsukurepo2Content>,
                @Json(name = "published_at") val publishedAt: ZonedDateTime,
            ) {
                /**
                 * tofuImageParams may be null, but comment, hashtags and items are required; an
                 * empty list is accepted, while a missing key fails.
                 */
                @JsonClass(generateAdapter = true)
                data class Tsukurepo2Content(
                    @Json(name = "id") val id: Long,
                    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                    @Json(name = "comment") val comment: String,
                    @Json(name = "hashtags") val hashtags: List<Hashtag>,
                    @Json(name = "items") val items: List<Item>,
                ) {
                    /**
                     * media and video are both nullable, so an item parses whether it carries
                     * either, both or neither.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Item(
                        @Json(name = "id") val id: Long,
                        @Json(name = "item_type") val itemType: String,
                        @Json(name = "media") val media: Media?,
                        @Json(name = "video") val video: Video?,
                    ) {
                        @JsonClass(generateAdapter = true)
                        data class Video(
                            @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>,
                        )
                    }
                }
            }
        }
    }

    /**
     * Properties are declared in a different order than in the other blocks; Moshi matches them by
     * JSON name, so the order has no effect on parsing.
     */
    @JsonClass(generateAdapter = true)
    data class OneDayJackBanner(
        @Json(name = "layout_type") val layoutType: String,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "body") val body: Body,
    ) : TrendContents() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "image") val image: Image,
            @Json(name = "link") val link: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class TsukurepoPartyTsukurepos(
        @Json(name = "body") val body: Body,
        @Json(name = "content_id") override val contentId: String,
        @Json(name = "layout_type") val layoutType: String,
    ) : TrendContents() {

        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "tsukurepo_party_contents") val tsukurepoPartyContents: TsukurepoPartyContents,
        ) {
            @JsonClass(generateAdapter = true)
            data class TsukurepoPartyContents(
                @Json(name = "background_color") val backgroundColor: Color,
                @Json(name = "hashtag_id") val hashtagId: Long,
                @Json(name = "link_button") val linkButton: LinkButton,
                @Json(name = "term") val term: String,
                @Json(name = "term_color") val termColor: Color,
                @Json(name = "message") val message: String,
                @Json(name = "total_count") val totalCount: Int,
                @Json(name = "tsukurepo2s") val tsukurepo2s: List<Tsukurepo2>,
            ) {
                /**
                 * User here resolves to the nested Tsukurepo2.User, not TrendContents.User, so its
                 * shape differs: id is a required Long and there is no name.
                 */
                @JsonClass(generateAdapter = true)
                data class Tsukurepo2(
                    @Json(name = "created") val created: ZonedDateTime,
                    @Json(name = "id") val id: Long,
                    @Json(name = "items") val items: List<Item>,
                    @Json(name = "user") val user: User,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class User(
                        @Json(name = "id") val id: Long,
                        @Json(name = "media") val media: Media?,
                    ) {
                        /**
                         * Inside User, the name Media resolves to this nested class with a single
                         * custom string, shadowing TrendContents.Media.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Media(
                            @Json(name = "custom") val custom: String,
                        )
                    }

                    /**
                     * Item sits outside User, so its Media resolves to the shared
                     * TrendContents.Media with tofuImageParams, not to User.Media.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Item(
                        @Json(name = "item_type") val itemType: String,
                        @Json(name = "media") val media: Media?,
                        @Json(name = "video") val video: Video?,
                    ) {
                        @JsonClass(generateAdapter = true)
                        data class Video(
                            @Json(name = "thumbnail_urls") val thumbnailUrls: List<String>,
                        )
                    }
                }

                /**
                 * background and border colors may be null, but textColor and title are required,
                 * so a button without text color fails the whole block.
                 */
                @JsonClass(generateAdapter = true)
                data class LinkButton(
                    @Json(name = "background_color") val backgroundColor: BackgroundColor?,
                    @Json(name = "border_color") val borderColor: BorderColor?,
                    @Json(name = "text_color") val textColor: TextColor,
                    @Json(name = "title") val title: String,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class BackgroundColor(
                        @Json(name = "rgba") val rgba: Rgba,
                    )

                    @JsonClass(generateAdapter = true)
                    data class BorderColor(
                        @Json(name = "rgba") val rgba: Rgba,
                    )

                    @JsonClass(generateAdapter = true)
                    data class TextColor(
                        @Json(name = "rgba") val rgba: Rgba,
                    )
                }
            }
        }
    }

    /**
     * It is not a data class, so two instances compare equal only when they are the same object.
     * Both properties are set to "Unknown" in the class body rather than taken as constructor
     * parameters.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContents : TrendContents() {
        @Json(name = "content_id")
        override val contentId = "Unknown"

        @Json(name = "layout_type")
        private val layoutType = "Unknown"
    }

    /**
     * displayTsukurepo2sCount is a string and tsukurepo2sCount is an Int; they are separate JSON
     * keys, and both must be present.
     */
    @JsonClass(generateAdapter = true)
    data class Hashtag(
        @Json(name = "display_tsukurepo2s_count") val displayTsukurepo2sCount: String,
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tsukurepo2s_count") val tsukurepo2sCount: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    )

    /**
     * Every field is nullable, so an empty JSON object parses into an Image with all four values
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "url") val url: String?,
        @Json(name = "raw_width") val rawWidth: Int?,
        @Json(name = "raw_height") val rawHeight: Int?,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    )

    @JsonClass(generateAdapter = true)
    data class Color(
        @Json(name = "rgba") val rgba: Rgba,
    )

    /**
     * a is a Double and the channels are Ints, so {"r":255,"g":128,"b":0,"a":0.5} parses, but an r
     * of 12.5 makes the adapter throw.
     */
    @JsonClass(generateAdapter = true)
    data class Rgba(
        @Json(name = "a") val a: Double,
        @Json(name = "b") val b: Int,
        @Json(name = "g") val g: Int,
        @Json(name = "r") val r: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Title(
        @Json(name = "text") val text: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "icon") val icon: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: String,
    )

    /**
     * id is nullable while name is required, so a user without an id still parses but a user
     * without a name does not.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
    )

    /**
     * tokkaTags is a nullable list, so an absent key gives null, which a caller can tell apart
     * from an empty list.
     */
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
     * Every subclass overrides this, either from its content_id constructor parameter or, in
     * UnexpectedContents, with a fixed value.
     */
    @Json(name = "content_id")
    abstract val contentId: String

    companion object {
        /**
         * Six content id strings held in a List, so their order is kept. Nothing in this class
         * links an entry to a particular subclass; the ids are plain strings.
         */
        val trendContentsContentIds = listOf(
            "trend_idea_carousel",
            "tsukurepo_party_tsukurepos",
            "trend_android_image_banner",
            "hot_hashtags_top",
            "ad_rect",
            "hot_hashtags_bottom"
        )
    }
}
