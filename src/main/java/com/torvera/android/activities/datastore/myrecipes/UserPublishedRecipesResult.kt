/*
 * Models the JSON of a user's published recipes: a required list of recipes, each with its author
 * and ingredients, with every class marked for a Moshi adapter.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPublishedRecipesResult(
    @Json(name = "recipes") val recipes: List<UserRecipe>,
) {
    /**
     * The author is read from the user key, and tofu_image_params may be absent or null, while the
     * other four fields must be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class UserRecipe(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "user") val author: Author,
        @Json(name = "ingredients") val ingredients: List<Ingredient>,
        @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
    ) {
        /**
         * Both id and name are nullable, so an author object with neither key still decodes.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "id") val id: Long?,
            @Json(name = "name") val name: String?,
        )

        /**
         * Quantity is kept as a string, not a number.
         */
        @JsonClass(generateAdapter = true)
        data class Ingredient(
            @Json(name = "name") val name: String,
            @Json(name = "canonical_name") val canonicalName: String,
            @Json(name = "quantity") val quantity: String,
        )
    }
}
