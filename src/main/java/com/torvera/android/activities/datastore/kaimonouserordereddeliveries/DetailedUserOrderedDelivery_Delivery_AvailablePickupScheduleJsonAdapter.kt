/*
 * Converts one pickup window, a JSON object with begin and end times, to and from the
 * AvailablePickupSchedule model. A single ZonedDateTime adapter, taken from the Moshi instance,
 * reads and writes both times. fromJson collects the times into locals and builds the model after
 * the object closes.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DetailedUserOrderedDelivery_Delivery_AvailablePickupScheduleJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

  /**
   * Shared by both begin and end, so one lookup covers both times.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "begin")

  override fun fromJson(reader: JsonReader):
      DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule {
    reader.beginObject()
    var begin: ZonedDateTime? = null
    var end: ZonedDateTime? = null
    // Key order does not matter, so {"end":E,"begin":B} gives the same window as
    // {"begin":B,"end":E}. A repeated key keeps its last time.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          begin = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("begin",
              "begin", reader)
        }
        1 -> {
          end = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither time is optional: {"begin":B} throws a missing-property error naming end.
    return DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule(
        begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes begin before end, whatever order they were read in.
    writer.beginObject()
    writer.name("begin")
    zonedDateTimeAdapter.toJson(writer, value_.begin)
    writer.name("end")
    zonedDateTimeAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule"})"
}
