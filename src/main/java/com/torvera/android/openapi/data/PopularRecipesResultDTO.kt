/*
 * Holds the list of RecipeDTO found under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularRecipesResultDTO(
    @Json(name = "result")
    val result: List<RecipeDTO>
)
