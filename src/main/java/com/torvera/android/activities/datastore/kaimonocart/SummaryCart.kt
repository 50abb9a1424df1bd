/*
 * Models the JSON for a cart summary as Moshi data classes. A cart has an id, a code and a
 * delivery method, the station under the JSON key "location", and the delivery the cart is tied
 * to. Each class carries generateAdapter = true, so Moshi codegen builds its adapter. The
 * timestamps are ZonedDateTime, so the Moshi instance needs an adapter registered for that type.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class SummaryCart(
    @Json(name = "id") val id: Long,
    @Json(name = "code") val code: String,
    @Json(name = "delivery_method") val deliveryMethod: String,
    @Json(name = "location") val martStation: MartStation,
    @Json(name = "delivery") val delivery: Delivery,
) {
    /**
     * The station's current deliveries use the nested Delivery class below, not the top-level one,
     * so they carry no pickup schedules.
     */
    @JsonClass(generateAdapter = true)
    data class MartStation(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "open_hours") val openHours: String,
        @Json(name = "medias") val medias: List<Medias>,
        @Json(name = "current_deliveries") val currentDeliveries: List<Delivery>,
    ) {
        /**
         * Both the media entry and its thumbnail may be null, so callers must check each level
         * before showing an image.
         */
        @JsonClass(generateAdapter = true)
        data class Medias(
            @Json(name = "media") val media: Media?
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }
        @JsonClass(generateAdapter = true)
        data class Delivery(
            @Json(name = "id") val id: Long,
            @Json(name = "order_closed_at") val orderClosedAt: ZonedDateTime,
            @Json(name = "started_at") val startedAt: ZonedDateTime,
            @Json(name = "finished_at") val finishedAt: ZonedDateTime,
            @Json(name = "status") val status: String,
        )
    }
    /**
     * Every field here is non-null, so a missing or null key, such as an absent
     * available_pickup_schedules, makes parsing of the whole cart fail.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = "id") val id: Long,
        @Json(name = "order_closed_at") val orderClosedAt: ZonedDateTime,
        @Json(name = "started_at") val startedAt: ZonedDateTime,
        @Json(name = "finished_at") val finishedAt: ZonedDateTime,
        @Json(name = "status") val status: String,
        @Json(name = "available_pickup_schedules") val availablePickupSchedules: List<AvailablePickupSchedule>,
    ) {
        /**
         * One pickup window, given by its begin and end times; nothing here checks that begin
         * comes before end.
         */
        @JsonClass(generateAdapter = true)
        data class AvailablePickupSchedule(
            @Json(name = "begin") val begin: ZonedDateTime,
            @Json(name = "end") val end: ZonedDateTime,
        )
    }
}
