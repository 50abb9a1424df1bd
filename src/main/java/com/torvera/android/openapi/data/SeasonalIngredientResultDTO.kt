/*
 * Wraps one full SeasonalIngredientDTO under "result" and its extra data under "extra"; both are
 * required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SeasonalIngredientResultDTO(
  @Json(name = "result")
  public val result: SeasonalIngredientDTO,
  @Json(name = "extra")
  public val extra: RecommendedCollectionItemResultExtraDTO,
)
