/*
 * Pairs a notification object with a bundle identifier string; both fields are required and
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplePurchaseInfoRequestBodyDTO(
    @Json(name = "notification") val notification: ApplePurchaseInfoNotificationDTO,
    @Json(name = "bundle_identifier") val bundleIdentifier: String,
)
