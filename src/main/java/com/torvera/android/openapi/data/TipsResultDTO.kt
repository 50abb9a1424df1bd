/*
 * Holds a list of TipDTO results together with an OffsetPaginationExtraDTO, and both are required
 * in JSON.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipsResultDTO(
    @Json(name = "result")
    val result: List<TipDTO>,
    @Json(name = "extra")
    val extra: OffsetPaginationExtraDTO
)
