/*
 * Converts ActivityLogDTO to and from a JSON object with "event" and "timestamp", reading members
 * in any order and skipping unknown ones. The timestamp is read and written by whatever BigDecimal
 * adapter the supplied Moshi returns, so the JSON form it accepts depends on that adapter. Both
 * fields are required, and a null or an absent key throws.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ActivityLogDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityLogDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  /**
   * The adapter is looked up once, at construction, so a Moshi that cannot supply a BigDecimal
   * adapter makes creating this class fail, not a later parse.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(${"ActivityLogDTO"})"

  override fun fromJson(reader: JsonReader): ActivityLogDTO? {
    reader.beginObject()
    var event: String? = null
    var timestamp: BigDecimal? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
            "event", reader)

        1 -> timestamp = bigDecimalAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader after this object for the
    // caller, for example at the next array element.
    reader.endObject()
    return ActivityLogDTO(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityLogDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("timestamp")
    bigDecimalAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
