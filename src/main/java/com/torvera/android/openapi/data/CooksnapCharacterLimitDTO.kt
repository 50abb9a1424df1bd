/*
 * Two required integers read by Moshi, under the keys body and reply_body.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapCharacterLimitDTO(
    @Json(name = "body") val body: Int,
    @Json(name = "reply_body") val replyBody: Int,
)
