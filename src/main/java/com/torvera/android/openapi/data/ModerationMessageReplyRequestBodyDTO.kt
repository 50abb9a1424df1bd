/*
 * Request payload carrying the text of a new moderation message reply; body is required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageReplyRequestBodyDTO(
    @Json(name = "body") val body: String,
)
