/*
 * Holds one bookmark entry: its type tag, numeric id, optional visited_at text and required
 * recipe, each mapped to a JSON key by its @Json name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkDTO(
  @Json(name = "type")
  val type: BookmarkType,
  @Json(name = "id")
  val id: Int,
  @Json(name = "visited_at")
  val visitedAt: String?,
  @Json(name = "recipe")
  val recipe: RecipeDTO,
) {
  enum class BookmarkType(
    private val value: String,
  ) {
    /**
     * Only the JSON string bookmark maps to a constant, so any other type value fails to parse.
     */
    @Json(name = "bookmark")
    BOOKMARK("bookmark"),
  }
}
