/*
 * Describes the fridge-ingredients carousel item: four display titles, a selection limit and the
 * list of FeedFridgeIngredientDTO choices, plus id and type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nothing here checks values. maxIngredientsToSelect can be any Int, including zero or a negative
 * number, and fridgeIngredients may be empty.
 */
@JsonClass(generateAdapter=true)
public data class FeedFridgeIngredientsCarouselDTO(
  @Json(name="id")
  public override val id: Int,
  @Json(name="type")
  public override val type: String,
  @Json(name="title")
  public val title: String,
  @Json(name="ingredients_title")
  public val ingredientsTitle: String,
  @Json(name="recipes_title")
  public val recipesTitle: String,
  @Json(name="variations_title")
  public val variationsTitle: String,
  @Json(name="max_ingredients_to_select")
  public val maxIngredientsToSelect: Int,
  @Json(name="fridge_ingredients")
  public val fridgeIngredients: List<FeedFridgeIngredientDTO>,
  @Json(name="cta_title")
  public val ctaTitle: String
) : FeedItemExtraDTO
