/*
 * Moshi adapter that reads and writes CartTotals by hand, using a JsonReader.Options lookup and
 * one shared primitive int adapter. fromJson puts each value into a nullable local and skips
 * unknown keys. It builds the object only after the closing brace, so keys may come in any order,
 * and a later duplicate key overwrites an earlier one. toJson writes the two keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartTotalsJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotals>() {
    /**
     * selectName returns the position of the matched name in this list, 0 or 1, and the when
     * branches rely on that; -1 means no match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_product_count", "total_price")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalProductCount")

    override fun fromJson(reader: JsonReader): CartTotals {
        reader.beginObject()
        var totalProductCount: Int? = null
        var totalPrice: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, before the object ends.
                0 -> totalProductCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalProductCount", "total_product_count", reader)
                1 -> totalPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_price":500} ends without total_product_count, so missingProperty throws
        // here for totalProductCount.
        return CartTotals(
            totalProductCount = totalProductCount
                ?: throw Util.missingProperty("totalProductCount", "total_product_count", reader),
            totalPrice = totalPrice
                ?: throw Util.missingProperty("totalPrice", "total_price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, cartTotals: CartTotals?) {
        if (cartTotals == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_product_count")
        intAdapter.toJson(writer, cartTotals.totalProductCount)

        writer.name("total_price")
        intAdapter.toJson(writer, cartTotals.totalPrice)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartTotals)"
    }
}
