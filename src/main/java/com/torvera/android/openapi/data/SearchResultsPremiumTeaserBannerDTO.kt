/*
 * A search result entry holding its item type and a list of teaser banner items, mapped to JSON by
 * Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsPremiumTeaserBannerDTO(
    @Json(name = "type")
    override val type: SearchResultsItemType,

    @Json(name = "result")
    val result: List<SearchResultsPremiumTeaserBannerItemDTO>

) : SearchResultsItemDTO
