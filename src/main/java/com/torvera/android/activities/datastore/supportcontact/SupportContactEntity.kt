/*
 * Holds one support contact in the snake_case JSON shape handled by
 * SupportContactEntityJsonAdapter, and its companion builds one from a SupportContact by narrowing
 * the Long ids to Int.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi codegen pairs this class with
 * SupportContactEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SupportContactEntity(
    @Json(name = "id") val id: String,
    @Json(name = "service_id") val serviceId: String? = null,
    @Json(name = "category") val category: String,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "link") val link: String? = null,
    @Json(name = "link_text") val linkText: String? = null,
    @Json(name = "confirmed_at") val confirmedAt: String? = null,
    @Json(name = "read_at") val readAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "device_guest_id") val deviceGuestId: Int? = 0,
) {
    companion object {
        /**
         * Copies only the fields SupportContact carries, so serviceId, confirmedAt, readAt and
         * createdAt stay null, and a null userId or deviceGuestId becomes 0.
         */
        fun translateFrom(supportContact: SupportContact): SupportContactEntity {
            return SupportContactEntity(
                id = supportContact.id,
                category = supportContact.category,
                title = supportContact.title,
                body = supportContact.body,
                link = supportContact.link,
                linkText = supportContact.linkText,
                userId = supportContact.userId?.toInt() ?: 0,
                deviceGuestId = supportContact.deviceGuestId?.toInt() ?: 0,
            )
        }
    }
}
