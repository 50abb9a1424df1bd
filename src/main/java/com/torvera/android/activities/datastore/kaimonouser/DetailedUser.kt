/*
 * Models a user record decoded from JSON by Moshi, with generated adapters for the outer class and
 * every nested class. Each @Json name maps a snake_case key to a Kotlin property. Delivery and
 * pickup-location details are optional nested objects that may arrive as null, and they carry
 * schedule lists and station media.
 */
package com.torvera.android.activities.datastore.kaimonouser

import java.time.ZonedDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapters reject a missing or null value for non-null properties such as
 * stripeCustomerId, while pickupName, userDelivery and userMartStation accept null.
 */
@JsonClass(generateAdapter = true)
data class DetailedUser(
    @Json(name = "id") val id: Long,
    @Json(name = "torvera_user_id") val torveraUserId: Long,
    @Json(name = "stripe_customer_id") val stripeCustomerId: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "pickup_name") val pickupName: String?,
    @Json(name = "user_delivery") val userDelivery: UserDelivery?,
    @Json(name = "user_location") val userMartStation: UserMartStation?,
) {
    @JsonClass(generateAdapter = true)
    data class UserDelivery(
        @Json(name = "id") val id: Long,
        @Json(name = "delivery") val delivery: Delivery,
    ) {
        /**
         * The ZonedDateTime fields need an adapter registered on the Moshi instance, because Moshi
         * has no built-in java.time support.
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
            @JsonClass(generateAdapter = true)
            data class AvailablePickupSchedule(
                @Json(name = "begin") val begin: ZonedDateTime,
                @Json(name = "end") val end: ZonedDateTime
            )
        }
    }

    /**
     * The wire key for this object is user_location and its station key is location, so the Kotlin
     * names differ from the JSON names.
     */
    @JsonClass(generateAdapter = true)
    data class UserMartStation(
        @Json(name = "id") val id: Long,
        @Json(name = "location") val martStation: MartStation,
    ) {
        @JsonClass(generateAdapter = true)
        data class MartStation(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "medias") val medias: List<Medias>,
        ) {
            @JsonClass(generateAdapter = true)
            data class Medias(
                @Json(name = "media") val media: Media?,
                @Json(name = "caption") val caption: String,
            ) {
                /**
                 * Both image fields are nullable, and the enclosing media may itself be null.
                 */
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "original") val original: String?,
                    @Json(name = "thumbnail") val thumbnail: String?,
                )
            }
        }
    }
}
