/*
 * Converts a pickup window object with begin and end timestamps to and from PickUpSchedule. Both
 * properties share one ZonedDateTime adapter, so both timestamps are parsed and formatted the same
 * way. fromJson needs both keys present with non-null values, in any order, and ignores any other
 * key; toJson writes begin before end.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery.Delivery.PickUpSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SummaryUserOrderedDelivery_Delivery_PickUpScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickUpSchedule>() {

    private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

    /**
     * Serves both begin and end even though it is looked up under the begin name; the Moshi
     * instance must provide a ZonedDateTime adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "begin")

    override fun toString(): String =
        "GeneratedJsonAdapter(SummaryUserOrderedDelivery.Delivery.PickUpSchedule)"

    override fun fromJson(reader: JsonReader): PickUpSchedule {
        var localBegin: ZonedDateTime? = null
        var localEnd: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localBegin = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("begin",
                        "begin", reader)
                }
                // Both timestamps are taken as given; nothing compares end with begin.
                1 -> {
                    localEnd = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("end",
                        "end", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null has already thrown inside the loop, so these checks only catch keys that
        // never appeared.
        return PickUpSchedule(localBegin ?: throw missingProperty("begin", "begin", reader),
            localEnd ?: throw missingProperty("end", "end", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PickUpSchedule?) {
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
}
