/*
 * Converts OrderCodes to and from a JSON object with one string field, order_code, and hands the
 * string itself to Moshi's String adapter. Reading ignores unknown keys and fails when order_code
 * is null or missing. Writing emits only that key.
 */
package com.torvera.android.activities.datastore.ordercode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderCodesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCodes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order_code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderCode"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OrderCodes)"

    override fun fromJson(reader: JsonReader): OrderCodes? {
        var orderCode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0 for order_code and -1 for any other name, whose value is
            // skipped. If order_code appears twice, the last value wins.
            when (reader.selectName(options)) {
                // An explicit null fails at once with a JsonDataException and is not treated as
                // missing.
                0 -> orderCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "orderCode",
                    "order_code",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reaching here without the key, as with an empty object, throws a missing-property
        // JsonDataException.
        return OrderCodes(
            orderCode = orderCode ?: throw missingProperty(
                "orderCode",
                "order_code",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderCodes?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_code")
        stringAdapter.toJson(writer, value_.orderCode)
        writer.endObject()
    }
}
