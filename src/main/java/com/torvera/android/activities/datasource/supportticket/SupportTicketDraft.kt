/*
 * Holds a support ticket draft as eleven required, non-null fields: ten strings and a list of
 * tags. Each field is mapped by @Json to a snake_case JSON key.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses the SupportTicketDraftJsonAdapter class for this type instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class SupportTicketDraft(
    @Json(name = "email") val email: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "comment") val comment: String,
    @Json(name = "user_info") val userInfo: String,
    @Json(name = "device_model") val deviceModel: String,
    @Json(name = "device_os_version") val deviceOSVersion: String,
    @Json(name = "app_name") val appName: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "referrer") val referrer: String,
    @Json(name = "current_net_status") val currentNetStatus: String,
    @Json(name = "ticket_tags") val tags: List<String>
)
