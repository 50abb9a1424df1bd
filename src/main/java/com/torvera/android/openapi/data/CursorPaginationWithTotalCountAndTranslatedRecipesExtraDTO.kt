/*
 * Holds one page of cursor-paginated results together with a total count and a map from String
 * keys to TranslatedRecipePreviewDTO values; each @Json name ties a property to its snake_case
 * key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO(
  @Json(name = "before") val before: String?,
  @Json(name = "after") val after: String?,
  @Json(name = "next_cursor") val nextCursor: String?,
  @Json(name = "limit") val limit: Int,
  @Json(name = "links") val links: CursorPaginationLinksDTO,
  @Json(name = "total_count") val totalCount: Int,
  @Json(name = "translated_recipes")
  val translatedRecipes: Map<String, TranslatedRecipePreviewDTO>,
)
