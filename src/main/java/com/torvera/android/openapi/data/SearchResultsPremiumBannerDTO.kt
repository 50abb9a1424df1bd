/*
 * A search-result item carrying its item type and a required list of premium banner entries,
 * mapped by Moshi through SearchResultsPremiumBannerDTOJsonAdapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsPremiumBannerDTO(

    @Json(name = "type")
    override val type: SearchResultsItemType,

    @Json(name = "result")
    val result: List<SearchResultsPremiumBannerItemDTO>,

) : SearchResultsItemDTO
