/*
 * Models one support ticket as Moshi decodes it from the ticket endpoints' JSON.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Only comments and readAt may be null; getTickets does not request comments, which then decodes
 * as null when the response omits it.
 */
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
    val readAt: ZonedDateTime?,
)
