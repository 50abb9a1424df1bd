/*
 * Holds one seasonal ingredient read from JSON. It carries its id, name, season, search query and
 * description, a required image, optional suggestions for methods and pairings, and lists of
 * recipes, previews of other ingredients and mentions.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonalIngredientDTO(@Json(name = "type") val type: SeasonalIngredientType,
    @Json(name = "id") val id: Int, @Json(name = "name") val name: String,
    @Json(name = "season") val season: String, @Json(name = "search_query") val searchQuery: String,
    @Json(name = "description") val description: String, @Json(name = "image") val image: ImageDTO,
    @Json(name = "suggested_methods") val suggestedMethods: SeasonalIngredientSuggestionDTO?,
    @Json(name = "suggested_pairs") val suggestedPairs: SeasonalIngredientSuggestionDTO?,
    @Json(name = "recipes") val recipes: List<RecipeDTO>, @Json(name = "other_ingredients")
    val otherIngredients: List<SeasonalIngredientPreviewDTO>, @Json(name = "mentions")
    val mentions: List<MentionDTO>) {
  enum class SeasonalIngredientType(
    private val `value`: String,
  ) {
    @Json(name = "seasonal_ingredient")
    SEASONAL_INGREDIENT("seasonal_ingredient"),
  }
}
