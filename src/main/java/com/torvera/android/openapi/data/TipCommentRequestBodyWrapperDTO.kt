/*
 * Wraps one required comment body under the JSON key "comment" for Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipCommentRequestBodyWrapperDTO(
    @Json(name = "comment") val comment: TipCommentRequestBodyDTO
)
