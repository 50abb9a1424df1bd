/*
 * Places a reply payload under one required JSON key, comment, one level deep.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyCommentRequestBodyWrapperDTO(
    @Json(name = "comment")
    val comment: ReplyCommentRequestBodyDTO
)
