/*
 * Converts an order JSON object with keys id and status to and from Order. Both keys are required.
 * A JSON null throws unexpectedNull as soon as it is read, and a missing key throws
 * missingProperty after the whole object is consumed. status is kept as a raw string and is not
 * checked against any set of values. Other keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery.Order
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SummaryUserOrderedDelivery_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Order>() {

    /**
     * Index 0 is id and 1 is status; the when branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryUserOrderedDelivery.Order)"

    override fun fromJson(reader: JsonReader): Order {
        var localId: Long? = null
        var localStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // Any string value is accepted as status.
                    localStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 3, "note": "x"} skips note and then throws missingProperty for
        // status.
        return Order(localId ?: throw missingProperty("id", "id", reader), localStatus ?:
            throw missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Order?) {
        // A null Order cannot be written directly; callers wrap this adapter with nullSafe() to
        // write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
