/*
 * A search-result item that carries only its type and no other data.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsReferralBannerDTO(
    @Json(name = "type") override val type: SearchResultsItemType
) : SearchResultsItemDTO
