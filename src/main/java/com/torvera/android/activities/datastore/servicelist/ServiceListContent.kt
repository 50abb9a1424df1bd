/*
 * Defines the shapes a timeline entry can take as a sealed hierarchy. Most variants carry a
 * content id plus their own payload, and each is annotated so Moshi builds an adapter mapping
 * snake_case JSON keys onto constructor properties. Recipe and Media are payload types shared by
 * several variants. The sealed base has no annotation that chooses a variant from the JSON, so
 * this class alone does not decide which subtype a list element becomes.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ServiceListContent {

    /**
     * Empty companion, which lets extension members be declared on ServiceListContent's companion
     * outside this class.
     */
    companion object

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
    data class DailyRankingContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class DailyRankingFreeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "media_list") val mediaList: List<Media>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class InformationBannerContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "banner") val banner: Banner
    ) : ServiceListContent() {
        @JsonClass(generateAdapter = true)
        data class Banner(@Json(name = "media") val media: Media?)
    }

    @JsonClass(generateAdapter = true)
    data class HotRecipeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class HonorRecipeContent(
        @Json(name = "content_id") val contentId: String,
        @Json(name = "recipe_list") val recipeList: List<Recipe>
    ) : ServiceListContent()

    @JsonClass(generateAdapter = true)
    data class Media(@Json(name = "url") val url: String)

    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "media") val media: Media?,
        @Json(name = "user") val user: User
    ) {
        @JsonClass(generateAdapter = true)
        data class User(@Json(name = "name") val name: String)
    }

    /**
     * This variant reads no data from JSON: its only property is a private constant, so every
     * instance holds the same hidden contentId.
     */
    @JsonClass(generateAdapter = true)
    class UnexpectedContent : ServiceListContent() {
        private val contentId = "unknown"
    }
}
