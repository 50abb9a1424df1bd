/*
 * Holds one page of comments as a required list, together with the required pagination and
 * reaction extra data.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsResultDTO(
    @Json(name = "result")
    val result: List<CommentDTO>,
    @Json(name = "extra")
    val extra: CursorPaginationWithReactionsAndCommentCountsExtraDTO,
)
