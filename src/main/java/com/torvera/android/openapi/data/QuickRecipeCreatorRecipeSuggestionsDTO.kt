/*
 * Describes one suggested recipe: title, description, serving, a list of ingredients and a list of
 * step strings, all required and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorRecipeSuggestionsDTO(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "serving") val serving: String,
    @Json(name = "ingredients") val ingredients: List<QuickRecipeCreatorRecipeSuggestionsIngredientDTO>,
    @Json(name = "steps") val steps: List<String>
)
