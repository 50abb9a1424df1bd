/*
 * Holds a payment status parsed from JSON: SKU id, event time and a numeric notification type,
 * with snake_case keys mapped by @Json.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GooglePlayPaymentStatus(
    @Json(name = "sku_id") val skuId: String,
    @Json(name = "event_time") val eventTime: ZonedDateTime,
    @Json(name = "notification_type") val notificationType: Int
)
