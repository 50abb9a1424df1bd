/*
 * Top-level search response: a required list typed by the SearchResultsItemDTO interface plus a
 * required extra block.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsDTO(
    @Json(name = "result") val result: List<SearchResultsItemDTO>,
    @Json(name = "extra") val extra: SearchResultsExtraDTO
)
