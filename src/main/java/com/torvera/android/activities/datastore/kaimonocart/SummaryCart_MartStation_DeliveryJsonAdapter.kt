/*
 * Converts a delivery object that has no pickup schedules to SummaryCart.MartStation.Delivery and
 * back. It reads id, three timestamps and status in any key order and skips unknown keys. The
 * value is built only after the object closes, so all five must be present and non-null. toJson
 * writes the same five keys in a fixed order. The result is the element type of a station's
 * current_deliveries list.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class SummaryCart_MartStation_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.MartStation.Delivery>() {
    /**
     * The when branches number these keys 0 to 4 in this order, so reordering them here would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at",
        "started_at", "finished_at", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * order_closed_at, started_at and finished_at all share this adapter, although its lookup
     * label names only the first.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Returns a Delivery only when every key has been seen with a non-null value. A repeated key
     * keeps the last value it was given.
     */
    override fun fromJson(reader: JsonReader): SummaryCart.MartStation.Delivery {
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known key throws unexpectedNull at once, before the
            // rest of the object is read.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderClosedAt", "order_closed_at",
                            reader)
                2 -> startedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startedAt", "started_at", reader)
                3 -> finishedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finishedAt", "finished_at", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because -1 leaves the unknown key unread. skipValue
                    // then drops the value along with any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding an available_pickup_schedules array and every other key
        // has that array skipped and parses successfully. An object without status fails here.
        return SummaryCart.MartStation.Delivery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt",
                "order_closed_at", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at",
                reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt",
                "finished_at", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null. Callers must wrap the adapter with nullSafe to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryCart.MartStation.Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("order_closed_at")
        zonedDateTimeAdapter.toJson(writer, value_.orderClosedAt)
        writer.name("started_at")
        zonedDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("finished_at")
        zonedDateTimeAdapter.toJson(writer, value_.finishedAt)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("SummaryCart.MartStation.Delivery")
            append(')') }
}
