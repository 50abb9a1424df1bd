/*
 * Models the service-list response as a sealed hierarchy of content blocks. Each data subclass
 * carries a content_id plus one payload: a recipe list, a media list, a list of lead texts or a
 * single banner. Every class is annotated for Moshi code-generated adapters, and @Json maps the
 * snake_case keys to camelCase properties. Recipe and Media are shared value types nested inside
 * the sealed class, but they are not subclasses of it.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property here records which subclass a given JSON object belongs to.
 */
sealed class ServiceListContent {

    @JsonClass(generateAdapter = true)
    data class HotRecipeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class DailyRankingContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class HonorRecipeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class DailyRankingFreeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "media_list") val mediaList: List<Media>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class YamlLinkContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "information_list") val informationList: List<Information>
    ) : ServiceListContent() {
        @JsonClass(generateAdapter = true)
        data class Information(
            @Json(name = "lead") val lead: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class InformationBannerContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "banner") val banner: Banner
    ) : ServiceListContent() {
        @JsonClass(generateAdapter = true)
        data class Banner(
            @Json(name = "media") val media: Media
        )
    }

    /**
     * It has no properties, so it cannot be a data class, and two instances are equal only if they
     * are the same object.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : ServiceListContent()

    /**
     * Only media is nullable, so a recipe whose media is null or absent still parses. A missing or
     * null id, name or user makes the generated adapter throw.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val user: User
    ) {
        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "name") val name: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "url") val url: String
    )
}
