/*
 * Converts a pickup window with a begin and an end timestamp between JSON and
 * DetailedCart.Delivery.AvailablePickupSchedule. Both timestamps go through one ZonedDateTime
 * adapter taken from the Moshi instance passed in. Reading needs both keys present with non-null
 * values. Writing needs a non-null schedule.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class DetailedCart_Delivery_AvailablePickupScheduleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailedCart.Delivery.AvailablePickupSchedule>() {
  /**
   * The position in this list is the index that selectName returns, so 0 means "begin" and 1 means
   * "end", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("begin", "end")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "begin")

  public override fun fromJson(reader: JsonReader):
      DetailedCart.Delivery.AvailablePickupSchedule {
    // A null here means "not seen yet". An explicit JSON null fails at once with unexpectedNull,
    // while a key that never appears fails after the loop with missingProperty. For example,
    // {"begin": null} raises unexpectedNull, and an object with only "end" raises missingProperty
    // for begin.
    var begin: ZonedDateTime? = null
    var end: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          begin = zonedDateTimeAdapter.fromJson(reader)
          if (begin == null) {
            throw Util.unexpectedNull("begin", "begin", reader)
          }
        }

        1 -> {
          end = zonedDateTimeAdapter.fromJson(reader)
          if (end == null) {
            throw Util.unexpectedNull("end", "end", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedCart.Delivery.AvailablePickupSchedule(
        begin = begin ?: throw Util.missingProperty("begin", "begin", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  /**
   * Writes both keys in a fixed order, begin then end. A null schedule throws instead of producing
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      availablePickupSchedule: DetailedCart.Delivery.AvailablePickupSchedule?) {
    if (availablePickupSchedule == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("begin")
    zonedDateTimeAdapter.toJson(writer,
        availablePickupSchedule.begin
    )
    writer.name("end")
    zonedDateTimeAdapter.toJson(writer,
        availablePickupSchedule.end
    )
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(DetailedCart.Delivery.AvailablePickupSchedule)"
}
