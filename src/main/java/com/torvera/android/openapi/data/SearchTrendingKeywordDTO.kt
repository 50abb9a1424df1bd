/*
 * Models one trending search keyword read from JSON. It holds a fixed type tag, the keyword text
 * and its current rank, plus an optional previous rank and an optional image.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTrendingKeywordDTO(@Json(name = "type") val type: SearchTrendingKeywordType,
    @Json(name = "keyword") val keyword: String, @Json(name = "rank") val rank: Int,
    @Json(name = "last_rank") val lastRank: Int?, @Json(name = "image") val image: ImageDTO?) {
  enum class SearchTrendingKeywordType(
    private val `value`: String,
  ) {
    @Json(name = "search/trending_keyword")
    SEARCH_SLASH_TRENDING_KEYWORD("search/trending_keyword"),
  }
}
