/*
 * Holds one ingredient shown in the fridge carousel, with the id and type that FeedItemExtraDTO
 * requires and a nested ImageDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
public data class FeedFridgeIngredientDTO(
  @Json(name="id")
  public override val id: Int,
  @Json(name="type")
  public override val type: String,
  @Json(name="name")
  public val name: String,
  @Json(name="image")
  public val image: ImageDTO
) : FeedItemExtraDTO
