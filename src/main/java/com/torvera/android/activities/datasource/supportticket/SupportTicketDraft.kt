package com.torvera.android.activities.datasource.supportticket

import o1.l.a.k
import o1.l.a.m

/**
 * Every property is non-null, so reading fails on any key that is absent or null. Nothing falls
 * back to a default.
 */
@m(generateAdapter = true)
data class SupportTicketDraft(
    @k(name = "email") val email: String,
    @k(name = "subject") val subject: String,
    @k(name = "comment") val comment: String,
    @k(name = "user_info") val userInfo: String,
    @k(name = "device_model") val deviceModel: String,
    @k(name = "device_os_version") val deviceOSVersion: String,
    @k(name = "app_name") val appName: String,
    @k(name = "app_version") val appVersion: String,
    @k(name = "referrer") val referrer: String,
    @k(name = "current_net_status") val currentNetStatus: String,
    @k(name = "ticket_tags") val tags: List<String>
)
