/*
 * Support contact as exchanged with the API; Moshi generates its adapter and maps snake_case keys
 * such as link_text onto these properties, and only the two ids may be null.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
