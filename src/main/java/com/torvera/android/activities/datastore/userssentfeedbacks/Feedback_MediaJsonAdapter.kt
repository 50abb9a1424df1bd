/*
 * Converts Feedback.Media to and from a JSON object with two required string keys, original and
 * custom, using one string adapter for both. Reading accepts the keys in any order and skips
 * unknown ones. It fails with unexpectedNull on a JSON null and with missingProperty on an absent
 * key. Writing refuses a null Media and emits original before custom.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feedback_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Feedback.Media>() {
  /**
   * Index 0 is original and 1 is custom in the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "custom")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "original")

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

  override fun fromJson(reader: JsonReader): Feedback.Media {
    var original: String? = null
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated original key overwrites the earlier value instead of failing.
          original = stringAdapter.fromJson(reader)
          if (original == null) {
            throw Util.unexpectedNull("original", "original", reader)
          }
        }
        1 -> {
          custom = stringAdapter.fromJson(reader)
          if (custom == null) {
            throw Util.unexpectedNull("custom", "custom", reader)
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
    // If both keys are absent, original is reported, since the arguments are checked in order.
    return Feedback.Media(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Feedback.Media").append(')') }
}
