/*
 * Describes one order in the list that fetchOrders decodes, with Moshi generating an adapter for
 * each nested class.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Every property except the thumbnails and the station media object is non-null, so a missing or
 * null value fails decoding, and fetchOrders then reports and rethrows the error; the JSON key
 * location is read into martStation.
 */
@JsonClass(generateAdapter = true)
data class SummaryOrder(
    @Json(name = "id") val id: Long,
    @Json(name = "code") val code: String,
    @Json(name = "order_products") val orderProducts: List<OrderProduct>,
    @Json(name = "status") val status: String,
    @Json(name = "delivery") val delivery: Delivery,
    @Json(name = "location") val martStation: MartStation
) {
    @JsonClass(generateAdapter = true)
    data class OrderProduct(
        @Json(name = "name") val name: String,
        @Json(name = "count") val count: Int,
        @Json(name = "product") val product: Product
    ) {
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "medias") val medias: List<Media>
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class MartStation(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "medias") val medias: List<Medias>
    ) {
        /**
         * Unlike Product media, station media wrap the thumbnail in a nullable media object, so a
         * thumbnail can be absent at either level.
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
    }

    /**
     * The three timestamps are decoded as ZonedDateTime, which needs an adapter registered on the
     * shared moshi instance because Moshi has none built in; since all three are non-null, a
     * delivery without finished_at fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = "id") val id: Long,
        @Json(name = "order_closed_at") val orderClosedAt: ZonedDateTime,
        @Json(name = "started_at") val startedAt: ZonedDateTime,
        @Json(name = "finished_at") val finishedAt: ZonedDateTime,
        @Json(name = "status") val status: String
    )
}
