package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Popular Search with cooksnaps */
@JsonClass(generateAdapter = true)
data class PopularSearchRecipeWithCooksnapsDTO(
  /** Type identifier */
  @Json(name = "type") val type: PopularSearchRecipeWithCooksnapsType,
  /** Recipe ID */
  @Json(name = "id") val id: Int,
  /** cooksnaps for the recipe */
  @Json(name = "cooksnaps") val cooksnaps: List<CooksnapPreviewDTO>,
) {
  /** Type identifier */
  enum class PopularSearchRecipeWithCooksnapsType(private val `value`: String) {
    @Json(name = "popular_search_recipe_with_cooksnaps")
    POPULAR_SEARCH_RECIPE_WITH_COOKSNAPS("popular_search_recipe_with_cooksnaps"),
  }
}
