/*
 * Response envelope whose required "result" key holds one moderation message reply.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageReplyResultDTO(
    @Json(name = "result") val result: ModerationMessageReplyDTO,
)
