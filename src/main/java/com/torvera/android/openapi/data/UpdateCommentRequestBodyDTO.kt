/*
 * Carries the required, non-null comment text under the JSON key "body".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCommentRequestBodyDTO(
    @Json(name = "body") val body: String
)
