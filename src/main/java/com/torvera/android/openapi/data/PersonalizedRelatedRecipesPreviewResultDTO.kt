/*
 * Response payload that pairs a list of RecipeAndAuthorPreviewDTO results with an extra object of
 * suggestion type strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PersonalizedRelatedRecipesPreviewResultDTO(
  @Json(name = "result")
  public val result: List<RecipeAndAuthorPreviewDTO>,
  @Json(name = "extra")
  public val extra: PersonalizedRelatedRecipesPreviewResultExtraDTO,
)
