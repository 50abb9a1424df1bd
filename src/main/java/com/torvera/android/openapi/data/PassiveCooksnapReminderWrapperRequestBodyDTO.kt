/*
 * Request body that nests a PassiveCooksnapReminderRequestBodyDTO under the JSON key
 * passive_cooksnap_reminder.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PassiveCooksnapReminderWrapperRequestBodyDTO(
  @Json(name = "passive_cooksnap_reminder")
  public val passiveCooksnapReminder: PassiveCooksnapReminderRequestBodyDTO,
)
