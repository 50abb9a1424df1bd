/*
 * Holds the short form of a seasonal ingredient: a type tag, an id, a name and an image, all
 * required and mapped to same-named JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SeasonalIngredientPreviewDTO(
  @Json(name = "type")
  public val type: SeasonalIngredientPreviewDTO.SeasonalIngredientPreviewType,
  @Json(name = "id")
  public val id: Int,
  @Json(name = "name")
  public val name: String,
  @Json(name = "image")
  public val image: ImageDTO,
) {
  public enum class SeasonalIngredientPreviewType(
    private val `value`: String,
  ) {
    @Json(name = "seasonal_ingredient_preview")
    SEASONAL_INGREDIENT_PREVIEW("seasonal_ingredient_preview"),
  }
}
