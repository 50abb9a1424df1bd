/*
 * Reads and writes a pickup window of two ZonedDateTime values, begin and end, through one shared
 * timestamp adapter. Both keys are required, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import java.util.Objects

class DetailedMartStation_Delivery_AvailablePickupScheduleJsonAdapter(moshi: Moshi): JsonAdapter<DetailedMartStation.Delivery.AvailablePickupSchedule>() {
    /**
     * Index 0 is "begin" and index 1 is "end", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "begin")
    /**
     * There is no check that begin is before end; a window with end earlier than begin is returned
     * as read. With {"begin": …} alone, the result is missingProperty for "end".
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation.Delivery.AvailablePickupSchedule {
        var begin: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> begin = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("begin", "begin", reader)
                1 -> end = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.Delivery.AvailablePickupSchedule(
            begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    /**
     * Both timestamps are written through the same adapter used for reading, so the text format
     * round-trips.
     */
    override fun toJson(writer: JsonWriter, value: DetailedMartStation.Delivery.AvailablePickupSchedule?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("begin")
        zonedDateTimeAdapter.toJson(writer, value?.begin)
        writer.name("end")
        zonedDateTimeAdapter.toJson(writer, value?.end)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.Delivery.AvailablePickupSchedule)"
    }
}
