/*
 * Converts one line of an order, with a name, a count and a nested product, to and from a JSON
 * object. The product object is handed to the adapter for SummaryOrder.OrderProduct.Product, which
 * itself reads the product's media list. Keys may come in any order and unknown ones are skipped.
 * Each of the three fields is required: a null value throws as soon as it is read, and a key that
 * never appears throws after the object closes.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SummaryOrder_OrderProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.OrderProduct>() {
    /**
     * The index positions returned by selectName are 0 for name, 1 for count and 2 for product.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The primitive int adapter reads count with the reader's int parsing, so a value that can't
     * be read as an Int fails instead of being rounded or widened.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "count")

    private val productAdapter: JsonAdapter<SummaryOrder.OrderProduct.Product> =
        moshi.adapter(SummaryOrder.OrderProduct.Product::class.java, emptySet(), "product")

    public override fun fromJson(reader: JsonReader): SummaryOrder.OrderProduct {
        var name: String? = null
        var count: Int? = null
        var product: SummaryOrder.OrderProduct.Product? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null name throws here, before any later keys are read.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
                }
                2 -> {
                    product = productAdapter.fromJson(reader) ?: throw unexpectedNull("product", "product",
						reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only at construction time. For example, {"name":"x","count":2}
        // passes the loop but fails here for product.
        return SummaryOrder.OrderProduct(
            name = name ?: throw missingProperty("name", "name", reader),
            count = count ?: throw missingProperty("count", "count", reader),
            product = product ?: throw missingProperty("product", "product", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.OrderProduct?) {
        // A null line item can't be written without a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has name, count and product in this order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.OrderProduct").append(')')
        return sb.toString()
    }
}
