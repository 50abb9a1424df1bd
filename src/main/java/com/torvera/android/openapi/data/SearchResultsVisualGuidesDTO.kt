/*
 * Holds a visual-guides entry of search results: its item type, a list of SearchGuideDTO and an
 * integer position, overriding type from SearchResultsItemDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsVisualGuidesDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "result")
    val result: List<SearchGuideDTO>,
    @Json(name = "position") val position: Int
) : SearchResultsItemDTO
