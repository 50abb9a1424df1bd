/*
 * Response envelope whose required "result" key holds one moderation message.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageResultDTO(
    @Json(name = "result") val result: ModerationMessageDTO,
)
