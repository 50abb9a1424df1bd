/*
 * Wraps the dismissal body under the JSON key cooksnap_reminder_dismissal, so the object nests
 * {"reason": ...} one level down.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapReminderDismissalWrapperRequestBodyDTO(
    @Json(name = "cooksnap_reminder_dismissal") val cooksnapReminderDismissal: CooksnapReminderDismissalRequestBodyDTO
)
