/*
 * Models one comment on a support ticket, decoded by Moshi inside SupportTicket.comments, with
 * optional attachments nested as their own class.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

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
    val attachments: List<Attachment>?,
) {
    /**
     * Each attachment must have an original content URL, while the thumbnail URL may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Attachment(
        @Json(name = "original_content_url")
        val originalContentUrl: String,
        @Json(name = "thumbnail_content_url")
        val thumbnailContentUrl: String?,
    )
}
