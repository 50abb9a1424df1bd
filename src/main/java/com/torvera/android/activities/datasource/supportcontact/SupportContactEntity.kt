/*
 * Holds one support-contact record, with each property bound to a snake_case JSON key through
 * @Json, and asks Moshi to generate an adapter, which SupportContactEntityJsonAdapter implements
 * over the same twelve keys.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, category, title and body have no default; userId and deviceGuestId default to 0, not
 * null.
 */
@JsonClass(generateAdapter = true)
data class SupportContactEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "service_id")
    val serviceId: String? = null,
    @Json(name = "category")
    val category: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "link_text")
    val linkText: String? = null,
    @Json(name = "confirmed_at")
    val confirmedAt: String? = null,
    @Json(name = "read_at")
    val readAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "device_guest_id")
    val deviceGuestId: Int? = 0
)
