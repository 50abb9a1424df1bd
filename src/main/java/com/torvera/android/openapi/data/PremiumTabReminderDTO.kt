/*
 * One required flag telling whether to show the premium tab reminder.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumTabReminderDTO(
    @Json(name = "show_premium_tab_reminder") val showPremiumTabReminder: Boolean,
)
