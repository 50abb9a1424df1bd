/*
 * Converts a pickup window, made of a begin and an end timestamp, between a JSON object and
 * AvailablePickupSchedule. A single ZonedDateTime adapter handles both ends. The read loop matches
 * known keys by index, skips unknown keys, and requires both values to be present and non-null. No
 * check is made that begin comes before end.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KaimonoUserDeliveryResponse_UserDelivery_Delivery_AvailablePickupScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule>() {
    /**
     * Index 0 is begin and index 1 is end in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, setOf(), "begin")

    override fun fromJson(reader: JsonReader):
            KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule {
        var begin: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is by name, so {"end":…,"begin":…} reads correctly. A repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> begin = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("begin", "begin", reader)
                1 -> end = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                    "end", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is skipped too, so the loop stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // begin is checked before end, so an object missing both reports begin.
        return KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule(
            begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists begin first and then end, whatever order the input used.
        writer.beginObject()
        writer.name("begin")
        zonedDateTimeAdapter.toJson(writer, value_.begin)
        writer.name("end")
        zonedDateTimeAdapter.toJson(writer, value_.end)
        writer.endObject()
    }

    override fun toString(): String = buildString(92) {
            append("GeneratedJsonAdapter(").append("KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule").append(')') }
}
