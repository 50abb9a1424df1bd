/*
 * Models one search variation suggestion from JSON: a fixed type tag plus the query, its
 * suggestion type and a display title, all of them required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchVariationDTO(@Json(name = "type") val type: SearchVariationType,
    @Json(name = "query") val query: String, @Json(name = "suggestion_type") val suggestionType: String,
    @Json(name = "title") val title: String) {
  enum class SearchVariationType(
    private val `value`: String,
  ) {
    @Json(name = "search_variation")
    SEARCH_VARIATION("search_variation"),
  }
}
