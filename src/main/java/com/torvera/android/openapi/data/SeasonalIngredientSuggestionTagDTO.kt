/*
 * Holds one suggestion tag as two required strings, "name" and "query"; empty strings are
 * accepted.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonalIngredientSuggestionTagDTO(
  @Json(name = "name")
  val name: String,
  @Json(name = "query")
  val query: String
)
