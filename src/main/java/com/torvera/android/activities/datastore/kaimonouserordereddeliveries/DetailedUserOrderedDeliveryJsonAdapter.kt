/*
 * Maps DetailedUserOrderedDelivery to and from a ten-key JSON object through Moshi. The
 * constructor looks up delegate adapters from the given Moshi instance for nested objects and
 * lists. fromJson reads the object in one pass and stores each recognised value in a local
 * nullable. It rejects JSON null for every key except custom_pickup_instruction and skips unknown
 * keys. It builds the result only after endObject and fails on the first required key, in
 * constructor order, that never appeared. toJson writes the ten keys in the key table's order,
 * delegating each value to its matching adapter.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedUserOrderedDelivery>() {
    /**
     * Index order here is the contract with the when branches below: id is 0,
     * custom_pickup_instruction is 9, and an unlisted key yields -1. Adding a key means appending
     * it and adding a branch; inserting one means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "order_products_count",
        "delivery",
        "status",
        "location",
        "orders",
        "location_fridge_container_order_items",
        "delivery_method",
        "include_alcohols",
        "custom_pickup_instruction",
    )

    /**
     * The third argument to each moshi.adapter call is a property label for Moshi's error
     * messages, not a JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * Reads order_products_count as an Int, so a JSON number beyond Int's range, such as
     * 3000000000, is rejected by the reader rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "orderProductsCount",
    )

    /**
     * Delegate for the nested delivery object. It is resolved once here, so every fromJson and
     * toJson call reuses it.
     */
    private val deliveryAdapter: JsonAdapter<DetailedUserOrderedDelivery.Delivery> =
        moshi.adapter(
            DetailedUserOrderedDelivery.Delivery::class.java,
            emptySet(),
            "delivery",
        )

    /**
     * Used for both status and delivery_method, since both are plain String values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    private val locationAdapter: JsonAdapter<DetailedUserOrderedDelivery.Location> =
        moshi.adapter(
            DetailedUserOrderedDelivery.Location::class.java,
            emptySet(),
            "location",
        )

    /**
     * Types.newParameterizedType builds the List<Order> type, so Moshi returns a list adapter that
     * reads a JSON array element by element with Order's adapter.
     */
    private val listOfOrderAdapter: JsonAdapter<List<DetailedUserOrderedDelivery.Order>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.Order::class.java,
            ),
            emptySet(),
            "orders",
        )

    /**
     * Same list construction for the fridge container items. An empty JSON array gives an empty
     * list, which passes the null check.
     */
    private val listOfLocationFridgeContainerOrderItemAdapter:
        JsonAdapter<List<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem::class.java,
            ),
            emptySet(),
            "locationFridgeContainerOrderItems",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "includeAlcohols",
    )

    /**
     * The only delegate declared nullable, because custom_pickup_instruction may be JSON null or
     * absent. Either way it ends up as a null property.
     */
    private val nullableCustomPickupInstructionAdapter:
        JsonAdapter<DetailedUserOrderedDelivery.CustomPickupInstruction?> =
        moshi.adapter(
            DetailedUserOrderedDelivery.CustomPickupInstruction::class.java,
            emptySet(),
            "customPickupInstruction",
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery {
        // All ten values start null. After the loop a null marks a key that never appeared, since
        // a JSON null for a required key throws before it can be stored.
        var id: Long? = null
        var orderProductsCount: Int? = null
        var delivery: DetailedUserOrderedDelivery.Delivery? = null
        var status: String? = null
        var location: DetailedUserOrderedDelivery.Location? = null
        var orders: List<DetailedUserOrderedDelivery.Order>? = null
        var locationFridgeContainerOrderItems: List<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem>? =
            null
        var deliveryMethod: String? = null
        var includeAlcohols: Boolean? = null
        var customPickupInstruction: DetailedUserOrderedDelivery.CustomPickupInstruction? = null

        // beginObject fails if the current token is not an object, so an array or string body is
        // rejected before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"status":"a","status":"b"} keeps
            // "b".
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Fails at once with both the property name and the JSON key, so a null id is
                    // never reported as a missing one.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    orderProductsCount = intAdapter.fromJson(reader)
                    if (orderProductsCount == null) {
                        throw Util.unexpectedNull(
                            "orderProductsCount",
                            "order_products_count",
                            reader,
                        )
                    }
                }

                2 -> {
                    delivery = deliveryAdapter.fromJson(reader)
                    if (delivery == null) {
                        throw Util.unexpectedNull(
                            "delivery",
                            "delivery",
                            reader,
                        )
                    }
                }

                3 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }

                4 -> {
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull(
                            "location",
                            "location",
                            reader,
                        )
                    }
                }

                5 -> {
                    orders = listOfOrderAdapter.fromJson(reader)
                    if (orders == null) {
                        throw Util.unexpectedNull(
                            "orders",
                            "orders",
                            reader,
                        )
                    }
                }

                6 -> {
                    locationFridgeContainerOrderItems =
                        listOfLocationFridgeContainerOrderItemAdapter.fromJson(reader)
                    if (locationFridgeContainerOrderItems == null) {
                        throw Util.unexpectedNull(
                            "locationFridgeContainerOrderItems",
                            "location_fridge_container_order_items",
                            reader,
                        )
                    }
                }

                7 -> {
                    deliveryMethod = stringAdapter.fromJson(reader)
                    if (deliveryMethod == null) {
                        throw Util.unexpectedNull(
                            "deliveryMethod",
                            "delivery_method",
                            reader,
                        )
                    }
                }

                8 -> {
                    includeAlcohols = booleanAdapter.fromJson(reader)
                    if (includeAlcohols == null) {
                        throw Util.unexpectedNull(
                            "includeAlcohols",
                            "include_alcohols",
                            reader,
                        )
                    }
                }

                9 -> {
                    customPickupInstruction = nullableCustomPickupInstructionAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed name then value, which keeps the reader on the
                    // next key. Without skipValue, a nested unknown object would be misread as
                    // keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Keys may arrive in any order, so the required checks wait until the whole object has
        // been read; a key that comes late is never reported missing.
        reader.endObject()
        // The elvis checks run in constructor order, so if both status and orders are absent the
        // error names status. customPickupInstruction is passed through unchecked.
        return DetailedUserOrderedDelivery(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            orderProductsCount = orderProductsCount ?: throw Util.missingProperty(
                "orderProductsCount",
                "order_products_count",
                reader,
            ),
            delivery = delivery ?: throw Util.missingProperty(
                "delivery",
                "delivery",
                reader,
            ),
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader,
            ),
            location = location ?: throw Util.missingProperty(
                "location",
                "location",
                reader,
            ),
            orders = orders ?: throw Util.missingProperty(
                "orders",
                "orders",
                reader,
            ),
            locationFridgeContainerOrderItems = locationFridgeContainerOrderItems
                ?: throw Util.missingProperty(
                    "locationFridgeContainerOrderItems",
                    "location_fridge_container_order_items",
                    reader,
                ),
            deliveryMethod = deliveryMethod ?: throw Util.missingProperty(
                "deliveryMethod",
                "delivery_method",
                reader,
            ),
            includeAlcohols = includeAlcohols ?: throw Util.missingProperty(
                "includeAlcohols",
                "include_alcohols",
                reader,
            ),
            customPickupInstruction = customPickupInstruction,
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedUserOrderedDelivery?) {
        // A null value is refused; nullable output needs this adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one delegate call per value, so reading
        // this output back sees them as indexes 0 through 9.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("order_products_count")
        intAdapter.toJson(
            writer,
            value.orderProductsCount,
        )
        writer.name("delivery")
        deliveryAdapter.toJson(
            writer,
            value.delivery,
        )
        writer.name("status")
        stringAdapter.toJson(
            writer,
            value.status,
        )
        writer.name("location")
        locationAdapter.toJson(
            writer,
            value.location,
        )
        writer.name("orders")
        listOfOrderAdapter.toJson(
            writer,
            value.orders,
        )
        writer.name("location_fridge_container_order_items")
        listOfLocationFridgeContainerOrderItemAdapter.toJson(
            writer,
            value.locationFridgeContainerOrderItems,
        )
        writer.name("delivery_method")
        stringAdapter.toJson(
            writer,
            value.deliveryMethod,
        )
        writer.name("include_alcohols")
        booleanAdapter.toJson(
            writer,
            value.includeAlcohols,
        )
        // A null instruction is passed to the delegate as is; it is the only value written here
        // that may be null.
        writer.name("custom_pickup_instruction")
        nullableCustomPickupInstructionAdapter.toJson(
            writer,
            value.customPickupInstruction,
        )
        writer.endObject()
    }

    /**
     * Label shown when Moshi prints or reports this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedUserOrderedDelivery)"
    }
}
