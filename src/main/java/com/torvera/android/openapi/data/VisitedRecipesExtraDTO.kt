/*
 * Holds a total count, links, a string-to-string map under visited_at_dates and two integer id
 * lists. The generated Moshi adapter requires every key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitedRecipesExtraDTO(
    @Json(name = "total_count") public val totalCount: Int,
    @Json(name = "links") public val links: OffsetPaginationLinksDTO,
    @Json(name = "visited_at_dates") public val visitedAtDates: Map<String, String>,
    @Json(name = "bookmarked_recipe_ids") public val bookmarkedRecipeIds: List<Int>,
    @Json(name = "goto_recipe_ids") public val gotoRecipeIds: List<Int>
)
