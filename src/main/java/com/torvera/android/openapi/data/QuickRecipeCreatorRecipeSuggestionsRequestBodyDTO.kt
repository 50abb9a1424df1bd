/*
 * Holds the recipe-suggestion request body, where dish_idea is required and available_ingredients
 * may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO(
    @Json(name = "available_ingredients")
    val availableIngredients: String?,
    @Json(name = "dish_idea")
    val dishIdea: String
)
