/*
 * Converts a pickup window object with begin and end timestamps to
 * SummaryCart.Delivery.AvailablePickupSchedule and back. fromJson accepts the keys in any order,
 * skips unknown keys and builds the value only after the object closes, so both timestamps must be
 * present and non-null. toJson writes begin and then end through the same timestamp adapter.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class SummaryCart_Delivery_AvailablePickupScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.Delivery.AvailablePickupSchedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

    /**
     * Both keys share this adapter. The text format accepted for the timestamps is whatever the
     * ZonedDateTime adapter registered with Moshi accepts.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "begin")

    override fun fromJson(reader: JsonReader): SummaryCart.Delivery.AvailablePickupSchedule {
        var begin: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is begin and 1 is end, following the order of the options list.
            when (reader.selectName(options)) {
                0 -> begin = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("begin", "begin", reader)
                1 -> end = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                    "end", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"begin":…,"note":1} skips note and then fails here because end never
        // appeared, whereas {"end":null} fails earlier with unexpectedNull.
        return SummaryCart.Delivery.AvailablePickupSchedule(
            begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    /**
     * Throws on a null schedule instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter,
        value_: SummaryCart.Delivery.AvailablePickupSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin")
        zonedDateTimeAdapter.toJson(writer, value_.begin)
        writer.name("end")
        zonedDateTimeAdapter.toJson(writer, value_.end)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("SummaryCart.Delivery.AvailablePickupSchedule")
            append(')') }
}
