/*
 * Holds one support ticket as read from JSON, with snake_case keys mapped to Kotlin properties.
 * comments and readAt may be null, but the other fields must be present.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class SupportTicket(
    @Json(name = "id")
    val id: Long,

    @Json(name = "subject")
    val subject: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "comments")
    val comments: List<SupportTicketComment>?,

    @Json(name = "created_at")
    val createdAt: ZonedDateTime,

    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime,

    @Json(name = "read_at")
    val readAt: ZonedDateTime?
)
