/*
 * Describes a recipe as sent in a request body, with JSON names in snake_case set per field
 * through @Json and an adapter generated by Moshi. The text fields, image offsets and origin are
 * nullable, while the step list, ingredient list and both category-id lists are non-nullable and
 * may only be empty.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecipeRequestBodyDTO(
  @Json(name = "title")
  public val title: String?,
  @Json(name = "serving")
  public val serving: String?,
  @Json(name = "story")
  public val story: String?,
  @Json(name = "cooking_time")
  public val cookingTime: String?,
  @Json(name = "image_id")
  public val imageId: String?,
  @Json(name = "image_vertical_offset")
  public val imageVerticalOffset: Float?,
  @Json(name = "image_horizontal_offset")
  public val imageHorizontalOffset: Float?,
  @Json(name = "advice")
  public val advice: String?,
  @Json(name = "origin")
  public val origin: GeolocationRequestBodyDTO?,
  @Json(name = "steps")
  public val steps: List<RecipeStepRequestBodyDTO>,
  @Json(name = "ingredients")
  public val ingredients: List<RecipeIngredientRequestBodyDTO>,
  @Json(name = "search_category_keyword_ids")
  public val searchCategoryKeywordIds: List<Int>,
  @Json(name = "recipe_category_ids")
  public val recipeCategoryIds: List<Int>,
)
