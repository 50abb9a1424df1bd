/*
 * Models the campaign content items read from JSON, with one subclass of the sealed parent per
 * content kind, each parsed by a Moshi-generated adapter that maps snake_case keys onto the
 * properties. Most variants pair a content_id with a body whose nested classes follow the JSON
 * nesting level by level. The sealed parent has no adapter annotation of its own, so the choice of
 * subclass for a given JSON object is made outside these classes. Every property not marked
 * nullable is required, and a missing or null value for it makes the generated adapter throw
 * instead of building a partial object.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being sealed limits subtypes to those declared here, so a when over CampaignContent can list
 * every case without an else branch.
 */
sealed class CampaignContent {
    /**
     * Both content_id and body are required, so a recipes item lacking either one fails to parse
     * rather than yielding an empty body.
     */
    @JsonClass(generateAdapter = true)
    data class Recipes(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "recipes")
            val recipes: List<Recipe>,
            @Json(name = "recommended_keywords")
            val recommendedKeywords: RecommendedKeywords
        ) {
            /**
             * recipe_id must be a whole JSON number that fits in a Long; a fractional value such
             * as 12.5 is rejected by the adapter.
             */
            @JsonClass(generateAdapter = true)
            data class Recipe(
                @Json(name = "recipe_id")
                val recipeID: Long,
                @Json(name = "title")
                val title: String,
                @Json(name = "author")
                val author: String,
                @Json(name = "tofu_image_params")
                val tofuImageParams: TofuImageParams
            )

            /**
             * This type has the same shape as the RecommendedKeywords classes under Magazine and
             * Dinners but is a distinct type, so values must be mapped field by field to move
             * between them.
             */
            @JsonClass(generateAdapter = true)
            data class RecommendedKeywords(
                @Json(name = "header")
                val header: String,
                @Json(name = "keywords")
                val keywords: List<Keyword>
            ) {
                @JsonClass(generateAdapter = true)
                data class Keyword(
                    @Json(name = "display_name")
                    val displayName: String,
                    @Json(name = "query")
                    val query: String
                )
            }
        }
    }

    /**
     * An empty keyword_list array parses to an empty list, while a missing or null keyword_list
     * fails the parse.
     */
    @JsonClass(generateAdapter = true)
    data class PopularKeywords(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "keyword_list")
            val keywordList: List<Keyword>
        ) {
            /**
             * Unlike the nullable image fields under Tsukurepo2s, tofu_image_params is required
             * here for every keyword.
             */
            @JsonClass(generateAdapter = true)
            data class Keyword(
                @Json(name = "keyword")
                val keyword: String,
                @Json(name = "query")
                val query: String,
                @Json(name = "tofu_image_params")
                val tofuImageParams: TofuImageParams
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ImageBanner(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "banner_id")
            val bannerId: String,
            @Json(name = "link")
            val link: String,
            @Json(name = "image")
            val image: Image
        ) {
            /**
             * The raw sizes are Floats, so an integer JSON value such as 640 is read as 640.0.
             */
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "url")
                val url: String,
                @Json(name = "raw_width")
                val rawWidth: Float,
                @Json(name = "raw_height")
                val rawHeight: Float
            )
        }
    }

    /**
     * Only content_id is read; the generated adapter skips any other keys, such as a body, that
     * appear in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineHeader(
        @Json(name = "content_id")
        val contentId: String
    ) : CampaignContent()

    @JsonClass(generateAdapter = true)
    data class Magazine(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        /**
         * This body holds only the recommended keywords, with no list of items beside them.
         */
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "recommended_keywords")
            val recommendedKeywords: RecommendedKeywords
        ) {
            @JsonClass(generateAdapter = true)
            data class RecommendedKeywords(
                @Json(name = "header")
                val header: String,
                @Json(name = "keywords")
                val keywords: List<Keyword>
            ) {
                @JsonClass(generateAdapter = true)
                data class Keyword(
                    @Json(name = "display_name")
                    val displayName: String,
                    @Json(name = "query")
                    val query: String
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Dinners(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "dinners")
            val dinners: List<DinnerKondate>,
            @Json(name = "recommended_keywords")
            val recommendedKeywords: RecommendedKeywords
        ) {
            /**
             * main_dish and salad are both required, so one entry without a salad makes the whole
             * Dinners item fail to parse.
             */
            @JsonClass(generateAdapter = true)
            data class DinnerKondate(
                @Json(name = "main_dish")
                val mainDish: Recipe,
                @Json(name = "salad")
                val salad: Recipe
            ) {
                /**
                 * This Recipe spells its id as recipeId and has no image params, so it is not
                 * interchangeable with the Recipe under Recipes.
                 */
                @JsonClass(generateAdapter = true)
                data class Recipe(
                    @Json(name = "recipe_id")
                    val recipeId: Long,
                    @Json(name = "title")
                    val title: String,
                    @Json(name = "author")
                    val author: String
                )
            }

            @JsonClass(generateAdapter = true)
            data class RecommendedKeywords(
                @Json(name = "header")
                val header: String,
                @Json(name = "keywords")
                val keywords: List<Keyword>
            ) {
                @JsonClass(generateAdapter = true)
                data class Keyword(
                    @Json(name = "display_name")
                    val displayName: String,
                    @Json(name = "query")
                    val query: String
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Tsukurepo2s(
        @Json(name = "content_id")
        val contentId: String,
        @Json(name = "body")
        val body: Body
    ) : CampaignContent() {
        @JsonClass(generateAdapter = true)
        data class Body(
            @Json(name = "tsukurepo2s")
            val tsukurepo2s: List<Tsukurepo2Content>
        ) {
            /**
             * tofu_image_params may be null or absent and then becomes null, but comment, hashtags
             * and user must all be present.
             */
            @JsonClass(generateAdapter = true)
            data class Tsukurepo2Content(
                @Json(name = "id")
                val id: Long,
                @Json(name = "tofu_image_params")
                val tofuImageParams: TofuImageParams?,
                @Json(name = "comment")
                val comment: String,
                @Json(name = "hashtags")
                val hashtags: List<HashTag>,
                @Json(name = "user")
                val user: User
            ) {
                /**
                 * Each hashtag is an object with a name key, not a bare string, so a JSON array of
                 * strings does not parse here.
                 */
                @JsonClass(generateAdapter = true)
                data class HashTag(
                    @Json(name = "name")
                    val name: String
                )

                /**
                 * The user's image params are nullable in the same way as the item's own, so code
                 * that draws an avatar must handle null.
                 */
                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "id")
                    val id: Long,
                    @Json(name = "name")
                    val name: String,
                    @Json(name = "tofu_image_params")
                    val tofuImageParams: TofuImageParams?
                )
            }
        }
    }

    /**
     * Unexpected is a plain class rather than a data class, so equality is by identity and two
     * separate instances never compare equal.
     */
    @JsonClass(generateAdapter = true)
    class Unexpected : CampaignContent()
}
