/*
 * A SearchResultsItemDTO holding its type, a total_count integer and a list of
 * SearchResultsRecipeDTO, all three required when parsed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsBookmarksDTO(
    @Json(name = "type") override val type: SearchResultsItemType,
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "result") val result: List<SearchResultsRecipeDTO>
) : SearchResultsItemDTO
