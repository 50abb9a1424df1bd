/*
 * Nests a PassiveCooksnapReminderDismissalRequestBodyDTO under the JSON key
 * passive_cooksnap_reminder_dismissal, with serialization handled by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PassiveCooksnapReminderDismissalWrapperRequestBodyDTO(
  @Json(name = "passive_cooksnap_reminder_dismissal")
  val passiveCooksnapReminderDismissal: PassiveCooksnapReminderDismissalRequestBodyDTO
)
