/*
 * Carries the body text and share-to-feed flag of a tip comment request; both fields are required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipCommentRequestBodyDTO(
    @Json(name = "body")
    val body: String,
    @Json(name = "share_to_feed")
    val shareToFeed: Boolean,
)
