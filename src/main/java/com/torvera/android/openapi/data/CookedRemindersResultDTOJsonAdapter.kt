/*
 * Converts between JSON and CookedRemindersResultDTO, whose single required key "result" holds a
 * list of CookedReminderDTO. fromJson walks the object's keys and hands the "result" value to a
 * list adapter that Moshi supplies at construction. It skips every other key and builds the DTO
 * only after the object closes. toJson writes the same one-key object, again delegating the list
 * to that adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class CookedRemindersResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CookedRemindersResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val listOfCookedReminderDTOAdapter: JsonAdapter<List<CookedReminderDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CookedReminderDTO::class.java),
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): CookedRemindersResultDTO {
    var result: List<CookedReminderDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "result" fails here with unexpectedNull, and a repeated "result" key
        // overwrites the earlier list.
        0 -> result = listOfCookedReminderDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If result is still null at this point, the key never appeared, so construction fails with
    // missingProperty.
    return CookedRemindersResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CookedRemindersResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfCookedReminderDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact rendered length: 21 for the prefix, 24 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CookedRemindersResultDTO").append(')') }
}
