/*
 * Maps a Heading to and from a three-key JSON object holding type, level and text, with level as
 * an Int and the other two as strings. fromJson fills locals as keys arrive in any order, skipping
 * unrecognized ones, and builds the Heading once the object closes. toJson writes the keys back as
 * type, level, text. All three are mandatory, so a JSON null or an absent key ends parsing with an
 * exception instead of falling back to a default.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauArticleContent_HeadingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Heading>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "level", "text")

  /**
   * Reused for text as well as type, so both get identical string handling.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "level")

  /**
   * 48 is the exact result length: 21 for the prefix, 26 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Heading").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.Heading {
    var type: String? = null
    var level: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type",
                "type", reader)
          }
        }
        1 -> {
          // level is taken as-is with no range check, so any integer the Int adapter accepts, such
          // as 0 or -3, becomes the heading level.
          level = intAdapter.fromJson(reader)
          if (level == null) {
            throw Util.unexpectedNull("level",
                "level", reader)
          }
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text",
                "text", reader)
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
    return DeauArticleContent.Heading(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Heading?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
