/*
 * Reads and writes PassiveCooksnapReminderDismissalWrapperRequestBodyDTO as a JSON object whose
 * only known key, passive_cooksnap_reminder_dismissal, holds the inner dismissal body. The inner
 * object is handed to the PassiveCooksnapReminderDismissalRequestBodyDTO adapter obtained from
 * Moshi at construction. A body such as {"passive_cooksnap_reminder_dismissal":{"recipe_id":5}}
 * therefore passes through both adapters in turn. Unknown keys are skipped on read. The wrapped
 * value is required on read and is written on every toJson call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PassiveCooksnapReminderDismissalWrapperRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassiveCooksnapReminderDismissalWrapperRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passive_cooksnap_reminder_dismissal")

  private val passiveCooksnapReminderDismissalRequestBodyDTOAdapter: JsonAdapter<PassiveCooksnapReminderDismissalRequestBodyDTO> =
      moshi.adapter(PassiveCooksnapReminderDismissalRequestBodyDTO::class.java, emptySet(),
      "passiveCooksnapReminderDismissal")

  public override fun fromJson(reader: JsonReader): PassiveCooksnapReminderDismissalWrapperRequestBodyDTO? {
    var passiveCooksnapReminderDismissal: PassiveCooksnapReminderDismissalRequestBodyDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails at once with unexpectedNull, naming both the Kotlin property
          // and the JSON key.
          passiveCooksnapReminderDismissal =
              passiveCooksnapReminderDismissalRequestBodyDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passiveCooksnapReminderDismissal",
              "passive_cooksnap_reminder_dismissal", reader)
        }
      }
    }
    reader.endObject()
    // This check is reached after endObject, so a missing key is reported only once the whole
    // object has been consumed.
    return PassiveCooksnapReminderDismissalWrapperRequestBodyDTO(
        passiveCooksnapReminderDismissal = passiveCooksnapReminderDismissal ?: throw
            Util.missingProperty("passiveCooksnapReminderDismissal",
        "passive_cooksnap_reminder_dismissal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PassiveCooksnapReminderDismissalWrapperRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passive_cooksnap_reminder_dismissal")
    passiveCooksnapReminderDismissalRequestBodyDTOAdapter.toJson(writer,
        value_.passiveCooksnapReminderDismissal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PassiveCooksnapReminderDismissalWrapperRequestBodyDTO").append(')')
  }
}
