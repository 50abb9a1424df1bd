/*
 * Wraps one page of inbox items ("result") with its required offset-pagination data ("extra").
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxItemsResultDTO(
    @Json(name = "result") val result: List<InboxItemDTO>,
    @Json(name = "extra") val extra: OffsetPaginationExtraDTO,
)
