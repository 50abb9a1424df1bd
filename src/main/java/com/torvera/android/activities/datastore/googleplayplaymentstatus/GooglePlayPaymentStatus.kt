package com.torvera.android.activities.datastore.googleplayplaymentstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Google PlayでのSubscriptionの状態。
 */
@JsonClass(generateAdapter = true)
data class GooglePlayPaymentStatus(
    @Json(name = "sku_id")
    val skuId: String,
    @Json(name = "event_time")
    val eventTime: ZonedDateTime,
    /**
     * Subscription の状態を示すEnum
     */
    @Json(name = "notification_type")
    val notificationType: Int,
)
