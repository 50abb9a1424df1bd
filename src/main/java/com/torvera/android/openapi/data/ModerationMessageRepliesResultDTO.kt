/*
 * Holds one page of moderation message replies: a required list of replies plus required offset
 * pagination data under extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageRepliesResultDTO(
    @Json(name = "result")
    val result: List<ModerationMessageReplyDTO>,
    @Json(name = "extra")
    val extra: OffsetPaginationExtraDTO
)
