/*
 * Reminder payload whose only accepted type is premium/expiration_reminder; title and sku may be
 * null or absent, and Moshi generates its adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumExpirationReminderDTO(
  @Json(name = "type") val type: PremiumExpirationReminderType,
  @Json(name = "title") val title: String?,
  @Json(name = "sku") val sku: String?,
) {
  enum class PremiumExpirationReminderType(private val `value`: String) {
    @Json(name = "premium/expiration_reminder")
    PREMIUM_SLASH_EXPIRATION_REMINDER("premium/expiration_reminder"),
  }
}
