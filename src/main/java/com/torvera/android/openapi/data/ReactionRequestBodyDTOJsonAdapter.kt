/*
 * Converts ReactionRequestBodyDTO to and from a JSON object holding a single required emoji
 * string, using one String adapter taken from Moshi. Reading ignores unknown keys and fails if
 * emoji is missing or null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionRequestBodyDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emoji")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emoji")

  /**
   * Capacity 44 is the text length: 21 for the prefix, 22 for the class name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ReactionRequestBodyDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReactionRequestBodyDTO {
    var emoji: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji",
            "emoji", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"emoji":"a","extra":1} yields emoji "a" with extra skipped, while {} throws
    // missingProperty for emoji.
    return ReactionRequestBodyDTO(
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactionRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has exactly one key, emoji, written from the non-null property.
    writer.beginObject()
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.endObject()
  }
}
