/*
 * Decodes and encodes a single subtotal row, a label paired with an integer price. Both keys must
 * be present and non-null, unknown keys are ignored, and the output always has label first and
 * price second.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CartSubtotal_DetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.CartSubtotal.Detail>() {
    /**
     * Position 0 is label and position 1 is price; the when branches in fromJson rely on these
     * indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "price")

    /**
     * For example, {"label":"Shipping","price":500,"note":"x"} reads label and price and skips
     * note with skipName and skipValue, which gives Detail("Shipping", 500).
     */
    override fun fromJson(reader: JsonReader): DetailedCart.CartSubtotal.Detail {
        var label: String? = null
        var price: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val labelInt = stringAdapter.fromJson(reader)
                    label = labelInt ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    val priceInt = intAdapter.fromJson(reader)
                    price = priceInt ?: throw Util.unexpectedNull("price", "price", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the reader has consumed the whole object by the
        // time a missing-field error is raised.
        return DetailedCart.CartSubtotal.Detail(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedCart.CartSubtotal.Detail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.CartSubtotal.Detail)"
}
