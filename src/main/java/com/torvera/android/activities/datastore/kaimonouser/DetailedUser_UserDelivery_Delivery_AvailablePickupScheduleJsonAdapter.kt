/*
 * Converts an AvailablePickupSchedule, a pair of begin and end timestamps, to and from a JSON
 * object. Both keys are required and non-null, and both go through one ZonedDateTime adapter taken
 * from the supplied Moshi. Unknown keys are skipped on read. On write, begin always comes before
 * end.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserDelivery.Delivery.AvailablePickupSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

class DetailedUser_UserDelivery_Delivery_AvailablePickupScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePickupSchedule>() {

    /**
     * selectName returns 0 for begin and 1 for end, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

    /**
     * One ZonedDateTime adapter is shared by begin and end.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "begin")

    override fun fromJson(reader: JsonReader): AvailablePickupSchedule {
        reader.beginObject()
        var begin: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    begin = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("begin", "begin", reader)
                }
                1 -> {
                    // Nothing ties end to begin, so an end earlier than begin decodes without
                    // error.
                    end = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("end",
                        "end", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped first and then its value, since selectName did
                    // not consume it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with begin but no end is read to its close and then throws missingProperty for
        // end.
        return AvailablePickupSchedule(
                begin = begin ?: throw missingProperty("begin", "begin", reader),
                end = end ?: throw missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailablePickupSchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("begin")
        zonedDateTimeAdapter.toJson(writer, value.begin)
        writer.name("end")
        zonedDateTimeAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String = buildString(75) {
            append("GeneratedJsonAdapter(").append("DetailedUser.UserDelivery.Delivery.AvailablePickupSchedule").append(')')
        }
}
