/*
 * Request body carrying a single required image identifier under the JSON key image_id.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentAttachmentRequestBodyDTO(
    @Json(name = "image_id")
    val imageId: String,
)
