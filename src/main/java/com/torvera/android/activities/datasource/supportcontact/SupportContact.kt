/*
 * Support contact in its JSON form, using the snake_case key names.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter is generated at compile time. Every non-null field must be present in the JSON, or
 * parsing fails.
 */
@JsonClass(generateAdapter = true)
data class SupportContact(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: String,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "link") val link: String,
    @Json(name = "link_text") val linkText: String,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "device_guest_id") val deviceGuestId: Long?
)
