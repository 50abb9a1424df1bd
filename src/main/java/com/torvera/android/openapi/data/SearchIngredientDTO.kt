/*
 * Holds one ingredient name, read from and written to the JSON key ingredient.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchIngredientDTO(
    @Json(name = "ingredient")
    val ingredient: String
)
