/*
 * Holds one page of ingredient previews plus offset-pagination data under "extra"; both are
 * required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SeasonalIngredientPreviewResultDTO(
  @Json(name = "result")
  public val result: List<SeasonalIngredientPreviewDTO>,
  @Json(name = "extra")
  public val extra: OffsetPaginationExtraDTO,
)
