/*
 * Carries a payload string with its signature and source, plus an optional referral code, as the
 * notification object inside a purchase info request body.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseInfoNotificationDTO(
    @Json(name = "payload") public val payload: String,
    @Json(name = "signature") public val signature: String,
    @Json(name = "source") public val source: String,
    @Json(name = "referral_code") public val referralCode: String?) {
}
