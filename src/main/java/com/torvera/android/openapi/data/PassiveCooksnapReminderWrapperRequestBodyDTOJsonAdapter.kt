/*
 * Reads and writes PassiveCooksnapReminderWrapperRequestBodyDTO as a JSON object that holds one
 * nested object under passive_cooksnap_reminder. The inner object goes to the adapter Moshi
 * supplies for PassiveCooksnapReminderRequestBodyDTO, so that adapter's recipe_id rules apply
 * inside it. This adapter only checks that the outer key is present and not null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PassiveCooksnapReminderWrapperRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderWrapperRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passive_cooksnap_reminder")

  /**
   * Looked up once when this adapter is built, then reused for every read and write of the nested
   * object.
   */
  private val passiveCooksnapReminderRequestBodyDTOAdapter: JsonAdapter<PassiveCooksnapReminderRequestBodyDTO>
      = moshi.adapter(PassiveCooksnapReminderRequestBodyDTO::class.java, emptySet(),
      "passiveCooksnapReminder")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderWrapperRequestBodyDTO {
    var passiveCooksnapReminder: PassiveCooksnapReminderRequestBodyDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once. An absent key is caught only after the loop, by
          // missingProperty.
          passiveCooksnapReminder =
              passiveCooksnapReminderRequestBodyDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("passiveCooksnapReminder", "passive_cooksnap_reminder", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PassiveCooksnapReminderWrapperRequestBodyDTO(
        passiveCooksnapReminder = passiveCooksnapReminder ?: throw
        missingProperty("passiveCooksnapReminder", "passive_cooksnap_reminder", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PassiveCooksnapReminderWrapperRequestBodyDTO?) {
    // Null input is refused, and the message points callers to nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passive_cooksnap_reminder")
    passiveCooksnapReminderRequestBodyDTOAdapter.toJson(writer, value_.passiveCooksnapReminder)
    writer.endObject()
  }

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderWrapperRequestBodyDTO")
        .append(')')
    }
}
