/*
 * Moshi model of the honor contents response, with three optional top-level sections, each built
 * from nested data classes that have generated adapters. Nullable properties accept a missing or
 * null key, while a non-null property makes the generated adapter throw when it is absent or null.
 * The featured recipe and the recent items share the FeaturedHonorRecipe shape, and both list
 * sections share Title.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HonorContents(
    @Json(name = "featured_honor_recipe")
    val featuredHonorRecipe: FeaturedHonorRecipe?,
    @Json(name = "recent_honor_recipes")
    val recentHonorRecipes: RecentHonorRecipes?,
    @Json(name = "categories")
    val categories: Categories?,
) {
    /**
     * Both badge and recipe are required, so a missing one fails the parse of the enclosing
     * section.
     */
    @JsonClass(generateAdapter = true)
    data class FeaturedHonorRecipe(
        @Json(name = "badge")
        val badge: Badge,
        @Json(name = "recipe")
        val recipe: Recipe,
    )

    /**
     * id, name and user must be present, while userHistory and tofuImageParams may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "user")
        val user: User,
        @Json(name = "user_history")
        val userHistory: String?,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name")
        val name: String,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
    )

    /**
     * Each item is a full FeaturedHonorRecipe, so every entry needs its own badge and recipe.
     */
    @JsonClass(generateAdapter = true)
    data class RecentHonorRecipes(
        @Json(name = "title")
        val title: Title,
        @Json(name = "items")
        val items: List<FeaturedHonorRecipe>,
    )

    /**
     * items must be present, but an empty array is accepted.
     */
    @JsonClass(generateAdapter = true)
    data class Categories(
        @Json(name = "title")
        val title: Title,
        @Json(name = "items")
        val items: List<Category>,
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "tofu_image_params")
        val tofuImageParams: TofuImageParams?,
    )

    /**
     * text is required and icon is optional.
     */
    @JsonClass(generateAdapter = true)
    data class Title(
        @Json(name = "text")
        val text: String,
        @Json(name = "icon")
        val icon: String?,
    )

    /**
     * color is kept as a raw String and is not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "text")
        val text: String,
        @Json(name = "color")
        val color: String,
    )
}
