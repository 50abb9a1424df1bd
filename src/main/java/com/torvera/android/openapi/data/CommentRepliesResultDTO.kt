/*
 * Wraps a list of reply comments together with the cursor pagination and reaction data sent beside
 * them.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRepliesResultDTO(
    @Json(name = "result")
    val result: List<CommentDTO>,
    @Json(name = "extra")
    val extra: CursorPaginationWithReactionsExtraDTO
)
