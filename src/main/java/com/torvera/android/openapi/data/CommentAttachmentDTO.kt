/*
 * Holds one image attached to a comment, mapped to snake_case JSON keys by the @Json names; all
 * five properties are non-null, and type accepts only comment_attachment.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentAttachmentDTO(
    @Json(name = "type")
    val type: AttachmentType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "comment_id")
    val commentId: Int,
    @Json(name = "cursor")
    val cursor: String,
) {
    enum class AttachmentType(private val value: String) {
        @Json(name = "comment_attachment")
        COMMENT_ATTACHMENT("comment_attachment");
    }
}
