/*
 * One ingredient of a suggested recipe; name and quantity may both be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorRecipeSuggestionsIngredientDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: String?
)
