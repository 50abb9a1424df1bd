/*
 * Moshi models for one tier2 recipe entry, with its recipe, author and ingredient names nested as
 * inner classes. The fields mirror the selection getLatestTier2Recipes requests: recipe id, name
 * and tofu_image_params, user id and name, and ingredient names. tofuImageParams is the only
 * nullable property, so the generated adapter fails if any other field is missing.
 */
package com.torvera.android.activities.datasource.tier2recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tier2Recipe(
        @Json(name = "recipe_id")
        val recipeId: Long,
        @Json(name = "recipe")
        val recipe: Recipe
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "user")
            val user: User,
            @Json(name = "ingredients")
            val ingredients: List<Ingredient>,
            @Json(name = "tofu_image_params")
            val tofuImageParams: TofuImageParams?
    )

    @JsonClass(generateAdapter = true)
    data class User(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String
    )

    @JsonClass(generateAdapter = true)
    data class Ingredient(
            @Json(name = "name")
            val name: String
    )
}
