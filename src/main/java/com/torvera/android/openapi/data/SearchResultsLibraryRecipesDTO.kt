/*
 * Search-result entry that groups library recipe items under a title, together with a total count
 * and a has_more flag, each mapped by Moshi to its snake_case key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsLibraryRecipesDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "title")
    val title: String,
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "items")
    val items: List<SearchResultsLibraryRecipesItemDTO>,
    @Json(name = "has_more")
    val hasMore: Boolean,
) : SearchResultsItemDTO
