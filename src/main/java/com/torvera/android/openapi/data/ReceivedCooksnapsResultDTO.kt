/*
 * Moshi model for one page of received cooksnaps: the comment list plus offset-pagination
 * metadata, both required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivedCooksnapsResultDTO(
    @Json(name = "result") val result: List<CommentDTO>,
    @Json(name = "extra") val extra: OffsetPaginationExtraDTO,
)
