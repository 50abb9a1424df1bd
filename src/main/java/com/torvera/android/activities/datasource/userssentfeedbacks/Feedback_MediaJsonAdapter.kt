/*
 * Reads and writes Feedback.Media as a JSON object with two required string fields, original and
 * custom, accepting them in any order and skipping any other key.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feedback_MediaJsonAdapter(moshi: Moshi
) : JsonAdapter<Feedback.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original", "custom")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "original")

  /**
   * For example {"custom": "c"} is read fully and then throws missingProperty for original, while
   * {"original": null} throws unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): Feedback.Media {
    var original: String? = null
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        1 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
            "custom", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Name and value are both skipped so the reader stays on a name boundary.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Feedback.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  /**
   * Writes original then custom in a fixed order; a null value is rejected instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Feedback.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value.original)
    writer.name("custom")
    stringAdapter.toJson(writer, value.custom)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Feedback.Media)"
}
