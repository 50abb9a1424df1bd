/*
 * Models a tips section of search results: title, subtitle, tip list and a has_more flag, all
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsTipsDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "tips")
    val tips: List<EnrichedTipDTO>,
    @Json(name = "has_more")
    val hasMore: Boolean,
) : SearchResultsItemDTO
