/*
 * Nests an UpdateCommentRequestBodyDTO under the JSON key "comment", giving {"comment": {"body":
 * ...}}.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCommentRequestBodyWrapperDTO(
    @Json(name = "comment") val comment: UpdateCommentRequestBodyDTO
)
