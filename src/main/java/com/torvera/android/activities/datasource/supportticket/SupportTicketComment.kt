/*
 * Holds one ticket comment and its attachments as read from JSON. SupportTicketCommentJsonAdapter
 * and SupportTicketComment_AttachmentJsonAdapter read and write these two classes field by field.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class SupportTicketComment(
    @Json(name = "id")
    val id: Long,

    @Json(name = "body")
    val body: String,

    @Json(name = "created_at")
    val createdAt: ZonedDateTime,

    @Json(name = "self_comment")
    val selfComment: Boolean,

    @Json(name = "author_name")
    val authorName: String?,

    @Json(name = "attachments")
    val attachments: List<Attachment>?
) {
    /**
     * An attachment must have originalContentUrl, while thumbnailContentUrl may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Attachment(
        @Json(name = "original_content_url")
        val originalContentUrl: String,

        @Json(name = "thumbnail_content_url")
        val thumbnailContentUrl: String?
    )
}
