/*
 * Immutable model of one ordered-delivery summary, with nested Delivery, Location and Order
 * records, decoded by Moshi from snake_case keys. Only temporaryAnnouncement may be absent or
 * null. Every other property is required by the adapter.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Moshi's codegen produces the adapter for this class, which is
 * SummaryUserOrderedDeliveryJsonAdapter for the outer type.
 */
@JsonClass(generateAdapter = true)
data class SummaryUserOrderedDelivery(
    @Json(name = "id")
    val id: Long,
    @Json(name = "delivery")
    val delivery: Delivery,
    @Json(name = "location")
    val location: Location,
    @Json(name = "status")
    val status: String,
    @Json(name = "orders")
    val orders: List<Order>,
) {
    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = "id")
        val id: Long,
        @Json(name = "started_at")
        val startedAt: ZonedDateTime,
        @Json(name = "available_pickup_schedules")
        val availablePickupSchedules: List<PickUpSchedule>,
    ) {
        /**
         * Each schedule is a begin–end window. Nothing here checks that begin comes before end.
         */
        @JsonClass(generateAdapter = true)
        data class PickUpSchedule(
            @Json(name = "begin")
            val begin: ZonedDateTime,
            @Json(name = "end")
            val end: ZonedDateTime,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "temporary_announcement")
        val temporaryAnnouncement: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "id")
        val id: Long,
        @Json(name = "status")
        val status: String,
    )
}
