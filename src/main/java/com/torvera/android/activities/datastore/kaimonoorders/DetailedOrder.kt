/*
 * Moshi model for one order as the server's JSON returns it, parsed through adapters that Moshi
 * codegen generates for each class. The nested classes follow the JSON nesting: an order holds
 * products, a delivery with pickup windows, a station, and subtotals grouped by tax rate. Moshi
 * has no built-in java.time adapters, so whatever instance parses this needs a ZonedDateTime
 * adapter.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Generated adapters throw JsonDataException when a non-nullable property is missing or null, so
 * every field here except the nullable ones nested below must be present. The martStation property
 * is filled from the "location" key.
 */
@JsonClass(generateAdapter = true)
data class DetailedOrder(
    @Json(name = ("id")) val id: Long,
    @Json(name = ("code")) val code: String,
    @Json(name = ("total_price")) val totalPrice: Int,
    @Json(name = ("order_products")) val orderProducts: List<OrderProduct>,
    @Json(name = ("status")) val status: String,
    @Json(name = ("quantity_guide")) val quantityGuide: String,
    @Json(name = ("delivery")) val delivery: Delivery,
    @Json(name = ("location")) val martStation: MartStation,
    @Json(name = ("order_subtotals")) val orderSubtotals: List<OrderSubtotal>,
    @Json(name = ("notes")) val notes: String,
    @Json(name = ("cancellation_deadline_at")) val cancellationDeadlineAt: ZonedDateTime,
    @Json(name = ("cancelable")) val cancelable: Boolean
) {
    @JsonClass(generateAdapter = true)
    data class OrderProduct(
        @Json(name = ("name")) val name: String,
        @Json(name = ("count")) val count: Int,
        @Json(name = ("product")) val product: Product,
        @Json(name = ("price_including_tax")) val priceIncludingTax: Int
    ) {
        /**
         * discountRate is the only nullable field at this level, so a product without a discount
         * may send null.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = ("id")) val id: Long,
            @Json(name = ("name")) val name: String,
            @Json(name = ("medias")) val medias: List<Media>,
            @Json(name = ("sales_unit")) val salesUnit: String,
            @Json(name = ("discount_rate")) val discountRate: Int?
        ) {
            /**
             * A product's media object carries thumbnail directly, and the thumbnail may be null.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = ("thumbnail")) val thumbnail: String?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = ("id")) val id: Long,
        @Json(name = ("order_closed_at")) val orderClosedAt: ZonedDateTime,
        @Json(name = ("started_at")) val startedAt: ZonedDateTime,
        @Json(name = ("finished_at")) val finishedAt: ZonedDateTime,
        @Json(name = ("status")) val status: String,
        @Json(name = ("available_pickup_schedules")) val availablePickupSchedules: List<AvailablePickupSchedule>
    ) {
        /**
         * Each schedule is one pickup window, given by its begin and end times.
         */
        @JsonClass(generateAdapter = true)
        data class AvailablePickupSchedule(
            @Json(name = ("begin")) val begin: ZonedDateTime,
            @Json(name = ("end")) val end: ZonedDateTime
        )
    }

    @JsonClass(generateAdapter = true)
    data class MartStation(
        @Json(name = ("id")) val id: Long,
        @Json(name = ("name")) val name: String,
        @Json(name = ("medias")) val medias: List<Medias>
    ) {
        /**
         * Station media puts the thumbnail one level deeper than product media, under "media", and
         * both that object and its thumbnail may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Medias(
            @Json(name = ("media")) val media: Media?
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = ("thumbnail")) val thumbnail: String?
            )
        }
    }

    /**
     * taxRate is kept as the raw string the JSON sends, and each Detail pairs a label with an
     * integer price.
     */
    @JsonClass(generateAdapter = true)
    data class OrderSubtotal(
        @Json(name = ("tax_rate")) val taxRate: String,
        @Json(name = ("details")) val details: List<Detail>
    ) {
        @JsonClass(generateAdapter = true)
        data class Detail(
            @Json(name = ("label")) val label: String,
            @Json(name = ("price")) val price: Int
        )
    }
}
