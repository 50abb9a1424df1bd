/*
 * Describes the recipe detail JSON as immutable Kotlin data classes that Moshi fills in through
 * generated adapters, one per class marked @JsonClass(generateAdapter = true). Nested classes
 * mirror nested JSON objects, and each @Json name gives the exact key to read. A non-null property
 * with no default must be present and non-null, or parsing fails. A default applies only when its
 * key is absent. ZonedDateTime values and the sealed AlbumItem have no generated adapter here, so
 * the Moshi instance that parses these classes must be given adapters for both.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Root of the response. A missing or null promotion, banners, stats, user, service_data, videos,
 * ingredients or steps fails the whole parse. currently_promoted, recipe_kiroku_current,
 * recipe_kirokus and hashtags fall back to false, null and empty lists when absent. The published
 * time stays a raw String, unlike Album.created.
 */
@JsonClass(generateAdapter = true)
data class Recipe(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "serving") val serving: String?,
    @Json(name = "published") val publishedAt: String?,
    @Json(name = "promotion") val promotion: Promotion,
    @Json(name = "currently_promoted") val currentlyPromoted: Boolean = false,
    @Json(name = "banners") val banners: List<Banner>,
    @Json(name = "visibility") val visibility: String,
    @Json(name = "linked_cooking_basics_articles") val linkedCookingBasicsArticles: List<LinkedCookingBasicsArticle>,
    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    @Json(name = "media") val media: Media?,
    @Json(name = "stats") val stats: Stats,
    @Json(name = "user") val author: Author,
    @Json(name = "service_data") val serviceData: ServiceData,
    @Json(name = "videos") val videos: List<Video>,
    @Json(name = "ingredients") val ingredients: List<Ingredient>,
    @Json(name = "steps") val steps: List<Step>,
    @Json(name = "nutrition") val nutrition: Nutrition?,
    @Json(name = "similar_delicious_ways") val similarDeliciousWays: SimilarDeliciousWays?,
    @Json(name = "similar_recipes") val similarRecipes: SimilarRecipes?,
    @Json(name = "has_reprinting_words_in_history") val hasReprintingWordsInHistory: Boolean?,
    @Json(name = "recipe_kiroku_current") val currentAlbum: Album? = null,
    @Json(name = "recipe_kirokus") val albums: List<Album> = emptyList(),
    @Json(name = "hashtags") val hashTags: List<HashTag> = emptyList()
) {
    // Although the object itself is required, each of its fields is nullable, so an empty JSON
    // object is accepted.
    @JsonClass(generateAdapter = true)
    data class Promotion(
        @Json(name = "type") val type: String?,
        @Json(name = "type_name") val typeName: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "top_url") val topUrl: String?,
        @Json(name = "rule_url") val ruleUrl: String?
    )

    // Inside Banner, the type Media resolves to the nested Banner.Media, not Recipe.Media. A
    // banner therefore carries a single original URL with its size.
    @JsonClass(generateAdapter = true)
    data class Banner(
        @Json(name = "position") val position: String,
        @Json(name = "click_url") val clickUrl: String,
        @Json(name = "is_external") val isExternal: Boolean,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "media") val media: Media?
    ) {
        /**
         * Width and height are required integers, so a banner media object without them fails to
         * parse.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String,
            @Json(name = "width") val width: Int,
            @Json(name = "height") val height: Int
        )
    }

    // Author.media resolves to the nested Author.Media below, which holds only a thumbnail. The
    // name may be null, but the sponsored_kitchen flag is required.
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String?,
        @Json(name = "sponsored_kitchen") val sponsoredKitchen: Boolean,
        @Json(name = "kitchen") val kitchen: Kitchen?,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "media") val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Kitchen(
            @Json(name = "self_description") val selfDescription: String?
        )

        /**
         * The thumbnail is required whenever the author's media object is present.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "thumbnail") val thumbnail: String
        )
    }

    // Quantity is nullable, so an ingredient may be listed by name alone.
    @JsonClass(generateAdapter = true)
    data class Ingredient(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "quantity") val quantity: String?
    )

    // Step.media is Step.Media, holding only the original image URL. A step may have text with
    // neither image form.
    @JsonClass(generateAdapter = true)
    data class Step(
        @Json(name = "id") val id: Long,
        @Json(name = "text") val text: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "media") val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String
        )
    }

    // Either total may be missing. When one is present, both salt and energy are required.
    @JsonClass(generateAdapter = true)
    data class Nutrition(
        @Json(name = "all") val all: Energy?,
        @Json(name = "per_person") val perPerson: Energy?
    ) {
        /**
         * Doubles also accept integer JSON numbers; for example, 12 is read as 12.0.
         */
        @JsonClass(generateAdapter = true)
        data class Energy(
            @Json(name = "salt") val salt: Double,
            @Json(name = "energy") val energy: Double
        )
    }

    // Recipe-level media. The original and thumbnail are required, while custom and the alternate
    // sizes are optional.
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String,
        @Json(name = "custom") val custom: String?,
        @Json(name = "alternates") val alternates: Alternates?,
        @Json(name = "thumbnail") val thumbnail: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Alternates(
            @Json(name = "medium") val medium: UrlInfo,
            @Json(name = "medium-square") val mediumSquare: UrlInfo,
            @Json(name = "smartphone") val smartphone: UrlInfo
        )

        /**
         * Width is required, but height may be null. Callers cannot always compute an aspect ratio
         * from this.
         */
        @JsonClass(generateAdapter = true)
        data class UrlInfo(
            @Json(name = "url") val url: String,
            @Json(name = "width") val width: Int,
            @Json(name = "height") val height: Int?
        )
    }

    @JsonClass(generateAdapter = true)
    data class HashTag(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String
    )

    // All four fields are required strings, so an article missing a summary fails the entire
    // recipe parse.
    @JsonClass(generateAdapter = true)
    data class LinkedCookingBasicsArticle(
        @Json(name = "keyword") val keyword: String,
        @Json(name = "title") val title: String,
        @Json(name = "url") val url: String,
        @Json(name = "summary") val summary: String
    )

    // The created field needs a ZonedDateTime adapter registered with Moshi, because Moshi has no
    // built-in support for java.time types.
    @JsonClass(generateAdapter = true)
    data class Album(
        @Json(name = "id") val id: Long,
        @Json(name = "created") val created: ZonedDateTime,
        @Json(name = "items") val items: List<AlbumItem>
    ) {
        /**
         * The sealed hierarchy restricts a when over AlbumItem to the three subclasses, so a when
         * used as an expression needs no else branch. The empty companion object gives extension
         * declarations a place to attach as AlbumItem.something.
         */
        sealed class AlbumItem {
            companion object

            /**
             * Photo items require image params, unlike most other classes here, where they are
             * optional.
             */
            @JsonClass(generateAdapter = true)
            data class PhotoAlbumItem(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams,
                @Json(name = "created") val created: ZonedDateTime
            ) : AlbumItem()

            /**
             * The video object is required, but both of its URLs may be null.
             */
            @JsonClass(generateAdapter = true)
            data class VideoAlbumItem(
                @Json(name = "id") val id: Long,
                @Json(name = "item_type") val itemType: String,
                @Json(name = "created") val created: ZonedDateTime,
                @Json(name = "video") val video: TonyuVideoParams
            ) : AlbumItem() {
                @JsonClass(generateAdapter = true)
                data class TonyuVideoParams(
                    @Json(name = "private_thumbnail_url") val privateThumbnailUrl: String?,
                    @Json(name = "private_mp4_url") val privateMp4Url: String?
                )
            }

            /**
             * Keeps only the item_type, so an item of a type not matched by the other subclasses
             * can still be represented.
             */
            @JsonClass(generateAdapter = true)
            data class UnexpectedAlbumItem(
                @Json(name = "item_type") val itemType: String
            ) : AlbumItem()
        }
    }

    // Both counts are nullable; a missing count is null rather than zero.
    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "feedback_count") val feedbackCount: Int?,
        @Json(name = "feedback_users_count") val feedbackUsersCount: Int?
    )

    // Video.media is Video.Media, holding only the original URL. The tonyu object is required.
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "id") val id: Long,
        @Json(name = "tonyu") val tonyu: Tonyu,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "media") val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String
        )

        /**
         * Every playback field is optional except has_remodeled, whose JSON key literally ends in
         * a question mark. Both URLs inside remodeled_urls are required once that object appears.
         */
        @JsonClass(generateAdapter = true)
        data class Tonyu(
            @Json(name = "convert_status") val convertStatus: String?,
            @Json(name = "play_count") val playCount: Int?,
            @Json(name = "play_time") val playTime: Double?,
            @Json(name = "thumbnail_count") val thumbnailCount: Int?,
            @Json(name = "playable") val playable: Boolean?,
            @Json(name = "url_for_mp4") val urlForMp4: String?,
            @Json(name = "url_for_hls_low") val urlForHlsLow: String?,
            @Json(name = "url_for_hls_normal") val urlForHlsNormal: String?,
            @Json(name = "url_for_hls_hi") val urlForHlsHi: String?,
            @Json(name = "url_for_hls_playlist") val urlForHlsPlayList: String?,
            @Json(name = "has_remodeled?") val hasRemodeled: Boolean,
            @Json(name = "remodeled_urls") val remodeledUrls: RemodeledUrls?
        ) {
            @JsonClass(generateAdapter = true)
            data class RemodeledUrls(
                @Json(name = "url_for_mp4") val urlForMp4: String,
                @Json(name = "url_for_hls_low") val urlForHlsLow: String
            )
        }
    }

    // "torvera.com" is one literal key, not a path. It and its object are required, though every
    // field inside may be null.
    @JsonClass(generateAdapter = true)
    data class ServiceData(
        @Json(name = "torvera.com") val torveraCom: TorveraCom
    ) {
        /**
         * Guide status, tips and history may each be null independently.
         */
        @JsonClass(generateAdapter = true)
        data class TorveraCom(
            @Json(name = "guide_status_id") val guideStatusId: Int?,
            @Json(name = "tips") val tips: String?,
            @Json(name = "user_history") val userHistory: String?
        )
    }

    // Optional as a whole, but once present every field down to each carousel link is required. A
    // single missing value there fails the parse of the recipe.
    @JsonClass(generateAdapter = true)
    data class SimilarDeliciousWays(
        @Json(name = "type") val type: String,
        @Json(name = "content_id") val contentId: String,
        @Json(name = "label") val label: Label,
        @Json(name = "carousel") val carousel: Carousel
    ) {
        /**
         * The Ingredient here is Label.Ingredient, with a name and category id. It is not
         * Recipe.Ingredient.
         */
        @JsonClass(generateAdapter = true)
        data class Label(
            @Json(name = "ingredient") val ingredient: Ingredient,
            @Json(name = "caption") val caption: String
        ) {
            @JsonClass(generateAdapter = true)
            data class Ingredient(
                @Json(name = "name") val name: String,
                @Json(name = "category_id") val categoryId: Long
            )
        }

        @JsonClass(generateAdapter = true)
        data class Carousel(
            @Json(name = "carousel_item_list") val carouselItemList: List<CarouselItem>
        ) {
            /**
             * Only the image params are optional. The label and link are required.
             */
            @JsonClass(generateAdapter = true)
            data class CarouselItem(
                @Json(name = "label") val label: String,
                @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
                @Json(name = "link") val link: Link
            ) {
                @JsonClass(generateAdapter = true)
                data class Link(
                    @Json(name = "url") val url: String,
                    @Json(name = "type") val type: String,
                    @Json(name = "resource") val resource: String,
                    @Json(name = "keywords") val keywords: String
                )
            }
        }
    }

    // Both label and list may be null, so an empty object is valid and callers must check each
    // one.
    @JsonClass(generateAdapter = true)
    data class SimilarRecipes(
        @Json(name = "label") val label: String?,
        @Json(name = "recipe_list") val recipeList: List<SimilarRecipe>?
    ) {
        /**
         * Here Media, Ingredient and User resolve to the nested classes below. They are lighter
         * than the recipe-level classes with the same names.
         */
        @JsonClass(generateAdapter = true)
        data class SimilarRecipe(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
            @Json(name = "media") val media: Media?,
            @Json(name = "user") val user: User,
            @Json(name = "ingredients") val ingredients: List<Ingredient>
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(@Json(name = "url") val url: String)

            /**
             * Only the name is kept, and it may be null, unlike the required name on
             * Recipe.Ingredient.
             */
            @JsonClass(generateAdapter = true)
            data class Ingredient(@Json(name = "name") val name: String?)

            /**
             * Unlike Author, both the id and the name are required.
             */
            @JsonClass(generateAdapter = true)
            data class User(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String
            )
        }
    }
}
