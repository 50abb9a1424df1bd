/*
 * Pairs a purchase notification object with an application ID string, and both are required
 * non-null properties.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseInfoRequestBodyDTO(
    @Json(name = "notification") public val notification: PurchaseInfoNotificationDTO,
    @Json(name = "application_id") public val applicationId: String) {
}
