/*
 * Holds search metadata: a total count, pagination links and two lists of recipe ids, each mapped
 * by Moshi to a snake_case key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsExtraDTO(
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "links")
    val links: OffsetPaginationLinksDTO,
    @Json(name = "bookmarked_recipe_ids")
    val bookmarkedRecipeIds: List<Int>,
    @Json(name = "goto_recipe_ids")
    val gotoRecipeIds: List<Int>,
)
