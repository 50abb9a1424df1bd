/*
 * Describes the delivery response as nested Moshi-bound data classes that map snake_case JSON keys
 * to properties. The top-level property userMartStation reads the "user_delivery" key. Only the
 * outer wrapper is nullable, so inside a present user delivery every field is required, including
 * the list of pickup windows.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class KaimonoUserDeliveryResponse(
    @Json(name = "user_delivery")
    val userMartStation: UserDelivery?
) {
    @JsonClass(generateAdapter = true)
    data class UserDelivery(
        @Json(name = "id")
        val id: Long,
        @Json(name = "delivery")
        val delivery: Delivery
    ) {
        @JsonClass(generateAdapter = true)
        data class Delivery(
            @Json(name = "id")
            val id: Long,
            @Json(name = "order_closed_at")
            val orderClosedAt: ZonedDateTime,
            @Json(name = "started_at")
            val startedAt: ZonedDateTime,
            @Json(name = "finished_at")
            val finishedAt: ZonedDateTime,
            @Json(name = "status")
            val status: String,
            @Json(name = "available_pickup_schedules")
            val availablePickupSchedules: List<AvailablePickupSchedule>
        ) {
            @JsonClass(generateAdapter = true)
            data class AvailablePickupSchedule(
                @Json(name = "begin")
                val begin: ZonedDateTime,
                @Json(name = "end")
                val end: ZonedDateTime
            )
        }
    }
}
