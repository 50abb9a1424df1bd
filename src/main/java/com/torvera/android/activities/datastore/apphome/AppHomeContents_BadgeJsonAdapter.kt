/*
 * Maps AppHomeContents.Badge to and from a JSON object with two required string keys, text and
 * color. One String adapter serves both keys. The reader collects them in any order and skips
 * unknown keys, and the writer always emits text before color.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_BadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): AppHomeContents.Badge {
    var text: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the String adapter yields null for a JSON null text, that null is rejected here with
        // unexpectedNull instead of being stored.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppHomeContents.Badge(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  /**
   * JsonAdapter types value as nullable, but a null here throws rather than writing a JSON null,
   * so callers must not pass one.
   */
  override fun toJson(writer: JsonWriter, value: AppHomeContents.Badge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.Badge").append(')') }
}
