/*
 * Carries a search query's suggestions and its seasonal ingredient previews, both required lists
 * under snake_case keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryDTO(
    @Json(name = "suggestions")
    val suggestions: List<SearchSuggestionDTO>,
    @Json(name = "seasonal_ingredients")
    val seasonalIngredients: List<SeasonalIngredientPreviewDTO>
)
