/*
 * Holds a required list of SimilarRecipeDTO under "result" and a required OffsetPaginationExtraDTO
 * under "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarRecipesResultDTO(
  @Json(name = "result") val result: List<SimilarRecipeDTO>,
  @Json(name = "extra") val extra: OffsetPaginationExtraDTO,
)
