/*
 * Models a shopping cart response as immutable Moshi-mapped data classes. The top-level cart nests
 * its products, per-tax-rate subtotal breakdowns, a pickup station, a delivery window with pickup
 * schedules, and an optional coupon. Each class has a generated adapter, so JSON keys reach
 * properties through their @Json names rather than the property names. The classes hold only
 * parsed values: there is no logic, no shared state and no required call order.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Every non-null property must be present and non-null in the JSON, or the generated adapter
 * throws JsonDataException; at this level only coupon may be missing or null. The JSON key
 * "location" fills martStation.
 */
@JsonClass(generateAdapter = true)
data class DetailedCart(
    @Json(name = "id")
    val id: Long,
    @Json(name = "code")
    val code: String,
    @Json(name = "subtotal")
    val subtotal: Int,
    @Json(name = "shipping")
    val shipping: Int,
    @Json(name = "plastic_bag_count")
    val plasticBagCount: Int,
    @Json(name = "discount")
    val discount: Int,
    @Json(name = "charge")
    val charge: Int,
    @Json(name = "tax")
    val tax: Int,
    @Json(name = "total_product_count")
    val totalProductCount: Int,
    @Json(name = "total_price")
    val totalPrice: Int,
    @Json(name = "total_weight")
    val totalWeight: Int,
    @Json(name = "total_volume")
    val totalVolume: Int,
    @Json(name = "notes")
    val notes: String,
    @Json(name = "quantity_guide")
    val quantityGuide: String,
    @Json(name = "delivery_method")
    val deliveryMethod: String,
    @Json(name = "plastic_bag_unit_charge")
    val plasticBagUnitCharge: Int,
    @Json(name = "plastic_bag_max_available_count")
    val plasticBagMaxAvailableCount: Int,
    @Json(name = "include_alcohols")
    val includeAlcohols: Boolean,
    @Json(name = "delivery")
    val delivery: Delivery,
    @Json(name = "location")
    val martStation: MartStation,
    @Json(name = "cart_products")
    val cartProducts: List<CartProduct>,
    @Json(name = "cart_subtotals")
    val cartSubtotals: List<CartSubtotal>,
    @Json(name = "coupon")
    val coupon: Coupon?
) {
    /**
     * The JSON "price" key fills priceExcludingTax, kept beside priceIncludingTax; both are read
     * as given, not derived from each other or multiplied by count.
     */
    @JsonClass(generateAdapter = true)
    data class CartProduct(
        @Json(name = "name")
        val name: String,
        @Json(name = "count")
        val count: Int,
        @Json(name = "status")
        val status: String,
        @Json(name = "product")
        val product: Product,
        @Json(name = "price")
        val priceExcludingTax: Int,
        @Json(name = "price_including_tax")
        val priceIncludingTax: Int
    ) {
        /**
         * discountRate is the only nullable field here, so a missing or null rate decodes as null
         * while the other five fields stay required.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "medias")
            val medias: List<Media>,
            @Json(name = "price_including_tax")
            val priceIncludingTax: Int,
            @Json(name = "sales_unit")
            val salesUnit: String,
            @Json(name = "discount_rate")
            val discountRate: Int?,
        ) {
            /**
             * thumbnail may be null, so a media entry without a thumbnail still decodes.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail")
                val thumbnail: String?
            )
        }
    }

    /**
     * taxRate is kept as a String, so any arithmetic on it needs parsing first; details may be an
     * empty list.
     */
    @JsonClass(generateAdapter = true)
    data class CartSubtotal(
        @Json(name = "tax_rate")
        val taxRate: String,
        @Json(name = "details")
        val details: List<Detail>
    ) {
        /**
         * Each detail pairs a label with an Int price taken verbatim from the JSON.
         */
        @JsonClass(generateAdapter = true)
        data class Detail(
            @Json(name = "label")
            val label: String,
            @Json(name = "price")
            val price: Int
        )
    }

    /**
     * medias and both announcements are nullable, so a station without pictures or notices still
     * decodes; openHours stays required.
     */
    @JsonClass(generateAdapter = true)
    data class MartStation(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "open_hours")
        val openHours: String,
        @Json(name = "medias")
        val medias: List<Medias>?,
        @Json(name = "permanent_announcement")
        val permanentAnnouncement: String?,
        @Json(name = "temporary_announcement")
        val temporaryAnnouncement: String?
    ) {
        /**
         * Both media and its thumbnail are nullable, so reaching an image takes chained safe
         * calls, e.g. medias?.firstOrNull()?.media?.thumbnail.
         */
        @JsonClass(generateAdapter = true)
        data class Medias(
            @Json(name = "media")
            val media: Media?
        ) {
            /**
             * Same single nullable field as CartProduct.Product.Media but a distinct type, so one
             * cannot be passed where the other is expected.
             */
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail")
                val thumbnail: String?
            )
        }
    }

    /**
     * All three timestamps, like the schedule bounds, are required ZonedDateTime values that
     * decode only if the Moshi instance has a ZonedDateTime adapter registered, since Moshi
     * supplies none for java.time types.
     */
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
        /**
         * No check ties begin to before end; each pair is kept as received.
         */
        @JsonClass(generateAdapter = true)
        data class AvailablePickupSchedule(
            @Json(name = "begin")
            val begin: ZonedDateTime,
            @Json(name = "end")
            val end: ZonedDateTime,
        )
    }

    /**
     * This discount is its own field, distinct from the cart-level discount.
     */
    @JsonClass(generateAdapter = true)
    data class Coupon(
        @Json(name = "code")
        val code: String,
        @Json(name = "discount")
        val discount: Int
    )

}
