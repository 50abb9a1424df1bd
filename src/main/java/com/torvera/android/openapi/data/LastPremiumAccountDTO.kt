/*
 * Holds a premium account record from JSON; timestamps stay raw strings, and expiration and
 * subscription may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LastPremiumAccountDTO(
  @Json(name = "type") public val type: AccountType,
  @Json(name = "access_started_at") public val accessStartedAt: String,
  @Json(name = "expiration_at") public val expirationAt: String?,
  @Json(name = "subscription") public val subscription: SubscriptionDTO?
) {
  public enum class AccountType(
    private val `value`: String
  ) {
    /**
     * Moshi matches this wire string, so any other type value fails parsing.
     */
    @Json(name = "private_premium_account")
    `PRIVATE_PREMIUM_ACCOUNT`("private_premium_account"),
  }
}
