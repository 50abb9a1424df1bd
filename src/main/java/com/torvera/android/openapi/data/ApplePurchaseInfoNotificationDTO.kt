/*
 * A required payload string plus an optional referral code that may be absent or null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplePurchaseInfoNotificationDTO(
    @Json(name = "payload") val payload: String,
    @Json(name = "referral_code") val referralCode: String?,
)
