/*
 * Models a typed block with a title and a list of suggestion tags. The enum has one constant, so
 * Moshi's enum adapter accepts only "seasonal_ingredient_suggestion" for "type".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonalIngredientSuggestionDTO(
  @Json(name = "type")
  val type: SeasonalIngredientSuggestionType,
  @Json(name = "title")
  val title: String,
  @Json(name = "suggestions")
  val suggestions: List<SeasonalIngredientSuggestionTagDTO>
) {
  enum class SeasonalIngredientSuggestionType(
    private val value: String
  ) {
    @Json(name = "seasonal_ingredient_suggestion")
    SEASONAL_INGREDIENT_SUGGESTION("seasonal_ingredient_suggestion");
  }
}
