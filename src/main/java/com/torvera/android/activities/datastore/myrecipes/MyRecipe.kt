/*
 * Models one my-recipes search row for Moshi: a recipe with its author and ingredients, plus a
 * type string.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the my-recipes search (/v1/my_recipes_search), with the fields that Fields selects for
 * it: the recipe and its type.
 */
@JsonClass(generateAdapter = true)
data class MyRecipe(
    @Json(name = "recipe") val recipe: Recipe,
    @Json(name = "type") val type: String,
) {
    /**
     * The JSON key user fills the author property, and tofuImageParams is the only member here
     * that may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
    ) {
        /**
         * Author has its own optional tofu_image_params, separate from the recipe's.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
        )

        /**
         * quantity is a String, so amounts are kept as the text that was sent.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name") val name: String,
            @Json(name = "canonical_name") val canonicalName: String,
            @Json(name = "quantity") val quantity: String,
        )
    }
}
