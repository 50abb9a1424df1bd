/*
 * Holds one mart station decoded from JSON by Moshi, with nested types for its current deliveries
 * and their pickup windows, its media entries and its map icon. Each class has a generated
 * adapter, and each property names its JSON key, so renaming a Kotlin property leaves the wire
 * format unchanged. Non-null properties must be present and non-null in the JSON, or decoding
 * throws; nullable ones become null when absent. The ZonedDateTime fields need an adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * currentDeliveries and medias are non-null, so the JSON must hold an array for each, though it
 * may be empty; mapIcon may be absent.
 */
@JsonClass(generateAdapter = true)
data class DetailedMartStation(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "google_map_place_id") val googleMapPlaceId: String?,
    @Json(name = "open_hours") val openHours: String,
    @Json(name = "open_days") val openDays: String,
    @Json(name = "access") val access: String,
    @Json(name = "require_passphrase") val requirePassphrase: Boolean,
    @Json(name = "terms_of_use") val termsOfUse: String?,
    @Json(name = "fridge_installation_position") val fridgeInstallationPosition: String?,
    @Json(name = "permanent_announcement") val permanentAnnouncement: String?,
    @Json(name = "temporary_announcement") val temporaryAnnouncement: String?,
    @Json(name = "current_deliveries") val currentDeliveries: List<Delivery>,
    @Json(name = "medias") val medias: List<Medias>,
    @Json(name = "location_map_icon_image") val mapIcon: MapIcon?,
) {
    /**
     * All three timestamps and the schedule list are required, so a delivery missing any of them
     * fails the whole station's decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(

        /**
         * 宅配ID
         */
        @Json(name = "id") val id: Long,

        /**
         * 注文締切日
         */
        @Json(name = "order_closed_at") val orderClosedAt: ZonedDateTime,

        /**
         * お届け開始日
         */
        @Json(name = "started_at") val startedAt: ZonedDateTime,

        /**
         * お届け終了日
         */
        @Json(name = "finished_at") val finishedAt: ZonedDateTime,

        /**
         * オーダーステータス
         */
        @Json(name = "status") val status: String,

        /**
         * 受け取り期間
         */
        @Json(name = "available_pickup_schedules") val availablePickupSchedules: List<Delivery.AvailablePickupSchedule>,

    ) {
        /**
         * One entry of availablePickupSchedules; begin and end are both required.
         */
        @JsonClass(generateAdapter = true)
        data class AvailablePickupSchedule(

            /**
             * 受け取り開始日
             */
            @Json(name = "begin") val begin: ZonedDateTime,

            /**
             * 受け取り終了日
             */
            @Json(name = "end") val end: ZonedDateTime,
        )
    }

    /**
     * caption is required even when media is null, so an entry can carry text with no image.
     */
    @JsonClass(generateAdapter = true)
    data class Medias(
        @Json(name = "media") val media: Media?,
        @Json(name = "caption") val caption: String,
    ) {

        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "thumbnail") val thumbnail: String?,
        )
    }

    /**
     * The icon's id is required, but its media may be null.
     */
    @JsonClass(generateAdapter = true)
    data class MapIcon(
        @Json(name = "id") val id: Long,
        @Json(name = "media") val media: Media?,
    ) {

        /**
         * A separate type from Medias.Media despite identical fields, so a value of one cannot be
         * passed where the other is expected.
         */
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "thumbnail") val thumbnail: String?,
        )
    }
}
