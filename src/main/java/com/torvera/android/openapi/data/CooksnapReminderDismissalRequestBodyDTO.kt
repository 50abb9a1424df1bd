/*
 * Request body carrying the single reason a cooksnap reminder is being dismissed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapReminderDismissalRequestBodyDTO(
    @Json(name = "reason") val reason: CooksnapReminderDismissalReason
) {
    enum class CooksnapReminderDismissalReason(private val value: String) {
        @Json(name = "remind_later") REMIND_LATER("remind_later"),
        @Json(name = "didnt_cook") DIDNT_COOK("didnt_cook"),
        @Json(name = "forgot_photo") FORGOT_PHOTO("forgot_photo"),
        @Json(name = "other") OTHER("other"),
        @Json(name = "unknown") UNKNOWN("unknown")
    }
}
