/*
 * Holds a cooksnap preview with a type tag, a required image and feed-style attachments; body and
 * edited_at may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapPreviewDTO(
    @Json(name = "type") val type: PreviewType,
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "attachments") val attachments: List<FeedCommentAttachmentDTO>,
    @Json(name = "image") val image: ImageDTO,
) {
    enum class PreviewType(private val value: String) {
        @Json(name = "cooksnap_preview")
        COOKSNAP_PREVIEW("cooksnap_preview"),
    }
}
