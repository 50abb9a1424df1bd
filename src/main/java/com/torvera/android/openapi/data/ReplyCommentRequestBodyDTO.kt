/*
 * Reply payload that Moshi maps to the JSON keys body and share_to_feed, both non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyCommentRequestBodyDTO(
    @Json(name = "body")
    val body: String,
    @Json(name = "share_to_feed")
    val shareToFeed: Boolean
)
