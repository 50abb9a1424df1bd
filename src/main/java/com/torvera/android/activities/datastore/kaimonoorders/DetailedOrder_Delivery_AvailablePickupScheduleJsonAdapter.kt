/*
 * Converts one pickup time window, made of a begin and an end timestamp, to and from a JSON object
 * with Moshi. Both keys are required and non-null, unknown keys are ignored, and both values go
 * through a single ZonedDateTime adapter.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder.Delivery.AvailablePickupSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DetailedOrder_Delivery_AvailablePickupScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailablePickupSchedule>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.Delivery.AvailablePickupSchedule)"

  /**
   * Index 0 is "begin" and index 1 is "end", matching the branches in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

  /**
   * Both fields use this one adapter, even though its label says "begin".
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "begin")

  /**
   * Each value is kept exactly as parsed. For example, {"begin": null} fails with unexpectedNull,
   * while {"begin": "..."} alone fails after the loop with missingProperty for end.
   */
  override fun fromJson(reader: JsonReader): AvailablePickupSchedule {
    var begin: ZonedDateTime? = null
    var end: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          begin = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("begin", "begin", reader)
        }
        1 -> {
          end = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("end", "end", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // begin is checked before end, so when both keys are missing, the error names begin.
    return AvailablePickupSchedule(
        begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  /**
   * Writes begin and then end. A null schedule throws instead of producing a JSON null.
   */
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
}
