/*
 * Describes the JSON shape of a MyfolderRecipe for Moshi: an outer record with its own id wraps a
 * recipe, and the recipe nests a user, a list of ingredients, and optional image parameters and
 * media. Each @Json name is the key used in JSON, so the property tofuImageParams is read from and
 * written to "tofu_image_params". Only tofuImageParams and media are nullable. Every other
 * property must be present and non-null when parsed.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyfolderRecipe(
    @Json(name = "id")
    val id: Long,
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
        val tofuImageParams: TofuImageParams?,
        @Json(name = "media")
        val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "name")
            val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "canonical_name")
            val canonicalName: String,
            @Json(name = "quantity")
            val quantity: String
        )

        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "custom")
            val custom: String
        )
    }
}
