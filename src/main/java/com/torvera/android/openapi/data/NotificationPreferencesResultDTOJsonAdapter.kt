/*
 * Reads and writes the result envelope and hands the inner object to the adapter Moshi provides
 * for NotificationPreferencesDTO. fromJson requires result to be present and non-null and ignores
 * other keys; toJson writes only that key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationPreferencesResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPreferencesResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val notificationPreferencesDTOAdapter: JsonAdapter<NotificationPreferencesDTO> =
      moshi.adapter(NotificationPreferencesDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): NotificationPreferencesResultDTO {
    var result: NotificationPreferencesDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for result fails here, which is distinct from the key being
        // absent; that case fails after endObject.
        0 -> result = notificationPreferencesDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationPreferencesResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    notificationPreferencesDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact length of the built string: 21 characters for the prefix, 32 for
   * the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NotificationPreferencesResultDTO").append(')') }
}
