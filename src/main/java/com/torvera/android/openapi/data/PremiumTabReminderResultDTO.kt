/*
 * Moshi model wrapping a PremiumTabReminderDTO under the required JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumTabReminderResultDTO(
    @Json(name = "result") val result: PremiumTabReminderDTO
)
