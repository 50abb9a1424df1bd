/*
 * Describes one premium ingredient suggestion: a fixed type tag, the suggestion text, an optional
 * image and a string of definition query ids.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPremiumIngredientSuggestionDTO(
    @Json(name = "type")
    val type: SuggestionType,
    @Json(name = "suggestion")
    val suggestion: String,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "definition_query_ids")
    val definitionQueryIds: String
) {
  enum class SuggestionType(
    private val value: String
  ) {
    @Json(name = "search/premium_ingredient_suggestion")
    SEARCH_SLASH_PREMIUM_INGREDIENT_SUGGESTION("search/premium_ingredient_suggestion"),
  }
}
