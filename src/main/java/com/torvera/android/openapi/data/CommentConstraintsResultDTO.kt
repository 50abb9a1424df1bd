/*
 * Wraps one CommentConstraintsDTO under a required JSON key named result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentConstraintsResultDTO(
    @Json(name = "result")
    val result: CommentConstraintsDTO,
)
