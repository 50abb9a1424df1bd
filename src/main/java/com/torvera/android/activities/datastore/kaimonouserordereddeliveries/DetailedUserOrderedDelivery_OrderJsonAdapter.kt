/*
 * Converts DetailedUserOrderedDelivery.Order to and from JSON, translating the snake_case keys
 * pickup_name, total_price and order_products to the properties pickupName, totalPrice and
 * orderProducts. fromJson gathers six fields in any order and skips unknown keys. After the object
 * closes, it checks that the five required fields arrived; only pickup_name may be absent or null.
 * Each order_products element is decoded by the adapter Moshi returns for OrderProduct, so product
 * and media parsing runs nested inside this call. toJson emits the six keys in a fixed order under
 * their snake_case names.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Order>() {

    /**
     * The when branches in fromJson depend on these positions: 0 id, 1 pickup_name, 2 code, 3
     * total_price, 4 status, 5 order_products.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "pickup_name", "code", "total_price", "status", "order_products")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "pickupName"
    )

    /**
     * Also reused for status, so both code and status reject a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "code"
    )

    /**
     * Reads through the reader's int conversion, so a fractional value such as 12.5 fails rather
     * than being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "totalPrice"
    )

    private val listOfOrderProductAdapter: JsonAdapter<List<DetailedUserOrderedDelivery.Order.OrderProduct>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.Order.OrderProduct::class.java
            ), emptySet(), "orderProducts"
        )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Order {
        var id: Long? = null
        var pickupName: String? = null
        var code: String? = null
        var totalPrice: Int? = null
        var status: String? = null
        var orderProducts: List<DetailedUserOrderedDelivery.Order.OrderProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // There is no null check here: a JSON null and a missing pickup_name both leave
                // pickupName null, and that null is passed to the constructor as is.
                1 -> pickupName =
                    nullableStringAdapter.fromJson(reader)
                2 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                3 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        // Reports both names, the property totalPrice and the JSON key
                        // total_price, so the error message points at the key as it appears in the
                        // input.
                        throw Util.unexpectedNull("totalPrice", "total_price", reader)
                    }
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> {
                    orderProducts = listOfOrderProductAdapter.fromJson(reader)
                    if (orderProducts == null) {
                        throw Util.unexpectedNull("orderProducts", "order_products", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in constructor-argument order. For {"id":5,"code":"X"}, the
        // first failure reported is totalPrice under total_price.
        return DetailedUserOrderedDelivery.Order(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            pickupName,
            code
                ?: throw Util.missingProperty("code", "code", reader),
            totalPrice
                ?: throw Util.missingProperty("totalPrice", "total_price", reader),
            status
                ?: throw Util.missingProperty("status", "status", reader),
            orderProducts
                ?: throw Util.missingProperty("orderProducts", "order_products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedUserOrderedDelivery.Order?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("pickup_name")
        // A null pickupName goes through the nullable adapter; whether the key is then written
        // with null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.pickupName)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("total_price")
        intAdapter.toJson(writer, value.totalPrice)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("order_products")
        listOfOrderProductAdapter.toJson(writer, value.orderProducts)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Order)"
}
