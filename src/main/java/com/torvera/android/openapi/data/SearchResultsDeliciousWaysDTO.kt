/*
 * A SearchResultsItemDTO pairing its required type with a required list of DeliciousWayDTO
 * entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsDeliciousWaysDTO(
    @Json(name = "type") override val type: SearchResultsItemType,
    @Json(name = "result") val result: List<DeliciousWayDTO>
) : SearchResultsItemDTO
