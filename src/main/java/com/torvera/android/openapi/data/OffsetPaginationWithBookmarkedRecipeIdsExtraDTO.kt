/*
 * Holds a page's total count, its navigation links and the bookmarked recipe ids; all three are
 * non-null and have no defaults.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffsetPaginationWithBookmarkedRecipeIdsExtraDTO(
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "links") val links: OffsetPaginationLinksDTO,
    @Json(name = "bookmarked_recipe_ids") val bookmarkedRecipeIds: List<Int>
)
