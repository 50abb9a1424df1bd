/*
 * Read model of a recipe link: a type tag and an id, which are both required, plus an optional
 * target recipe or tip.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeLinkDTO(
  @Json(name = "type") val type: LinkType,
  @Json(name = "id") val id: Int,
  @Json(name = "target_recipe") val targetRecipe: RecipePreviewDTO?,
  @Json(name = "target_tip") val targetTip: TipDTO?,
) {

  enum class LinkType(private val value: String) {
    @Json(name = "recipe_link") RECIPE_LINK("recipe_link")
  }
}
