/*
 * Holds one ParsedIngredientDTO under the JSON key result, serialized by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ParsedIngredientResultDTO(
  @Json(name = "result")
  val result: ParsedIngredientDTO
)
