/*
 * Models the JSON of a user's ordered delivery for Moshi. It covers the delivery start and pickup
 * schedules, the pickup location with coordinates and images, and the orders with their products.
 * It also holds the items grouped by fridge and container, and an optional custom pickup
 * instruction. Every nested class has its own @JsonClass, so each gets its own adapter.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * One delivery that the user has ordered, with its pickup location and orders. Nullable members
 * may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class DetailedUserOrderedDelivery(
    @Json(name = "id") val id: Long,
    @Json(name = "order_products_count") val orderProductsCount: Int,
    @Json(name = "delivery") val delivery: Delivery,
    @Json(name = "status") val status: String,
    @Json(name = "location") val location: Location,
    @Json(name = "orders") val orders: List<Order>,
    @Json(name = "location_fridge_container_order_items")
    val locationFridgeContainerOrderItems: List<LocationFridgeContainerOrderItem>,
    @Json(name = "delivery_method") val deliveryMethod: String,
    @Json(name = "include_alcohols") val includeAlcohols: Boolean,
    @Json(name = "custom_pickup_instruction") val customPickupInstruction: CustomPickupInstruction?,
) {
    /**
     * startedAt and the schedule bounds are ZonedDateTime, which Moshi's built-in adapters do not
     * cover, so the Moshi instance that reads this needs an adapter for that type added.
     */
    @JsonClass(generateAdapter = true)
    data class Delivery(
        @Json(name = "started_at") val startedAt: ZonedDateTime,
        @Json(name = "available_pickup_schedules") val availablePickupSchedules: List<AvailablePickupSchedule>,
    ) {
        /**
         * One pickup window, running from begin to end.
         */
        @JsonClass(generateAdapter = true)
        data class AvailablePickupSchedule(
            @Json(name = "begin") val begin: ZonedDateTime,
            @Json(name = "end") val end: ZonedDateTime,
        )
    }

    /**
     * latitude and longitude are non-null Doubles, so both must be present in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "medias") val medias: List<Medias>,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
    ) {
        /**
         * Each entry wraps an optional media; this Media is nested inside Medias and is a separate
         * type from the outer Media, though it has the same shape.
         */
        @JsonClass(generateAdapter = true)
        data class Medias(
            @Json(name = "media") val media: Media?,
        ) {
            @JsonClass(generateAdapter = true)
            data class Media(
                @Json(name = "thumbnail") val thumbnail: String?,
            )
        }
    }

    /**
     * This outer Media is the type that the unqualified Media in Order.Product and in both
     * OrderItem.Item classes resolves to.
     */
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "thumbnail") val thumbnail: String?,
    )

    /**
     * pickupName is the only optional member; totalPrice is an Int, and code and status are kept
     * as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "id") val id: Long,
        @Json(name = "pickup_name") val pickupName: String?,
        @Json(name = "code") val code: String,
        @Json(name = "total_price") val totalPrice: Int,
        @Json(name = "status") val status: String,
        @Json(name = "order_products") val orderProducts: List<OrderProduct>,
    ) {
        @JsonClass(generateAdapter = true)
        data class OrderProduct(
            @Json(name = "product") val product: Product,
        )

        /**
         * medias here is a list of the outer Media, not of Location.Medias.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "name") val name: String,
            @Json(name = "medias") val medias: List<Media>,
        )
    }

    /**
     * fridgeName and containerName may both be null, while orderItems stays required.
     */
    @JsonClass(generateAdapter = true)
    data class LocationFridgeContainerOrderItem(
        @Json(name = "fridge_name") val fridgeName: String?,
        @Json(name = "container_name") val containerName: String?,
        @Json(name = "order_items") val orderItems: List<OrderItem>,
    ) {
        /**
         * Same shape as CustomPickupInstruction.OrderItem but a separate type, so a value of one
         * cannot be passed as the other.
         */
        @JsonClass(generateAdapter = true)
        data class OrderItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item") val item: Item,
            @Json(name = "status") val status: String,
        ) {
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "name") val name: String,
                @Json(name = "media") val media: Media?,
            )
        }
    }

    /**
     * The instruction is optional as a whole, but once present every member here must be present
     * and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomPickupInstruction(
        @Json(name = "code") val code: String,
        @Json(name = "caption") val caption: String,
        @Json(name = "description") val description: String,
        @Json(name = "order_items") val orderItems: List<OrderItem>,
    ) {
        @JsonClass(generateAdapter = true)
        data class OrderItem(
            @Json(name = "id") val id: Long,
            @Json(name = "item") val item: Item,
            @Json(name = "status") val status: String,
        ) {
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "name") val name: String,
                @Json(name = "media") val media: Media?,
            )
        }
    }
}
