/*
 * Reads and writes EmojiIconDTO as a JSON object with "type" and "value" keys, using an enum
 * adapter for the tag and a string adapter for the value, both taken from Moshi when the adapter
 * is built. Both keys are required and non-null, and unknown keys are skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EmojiIconDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmojiIconDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val typeAdapter: JsonAdapter<EmojiIconDTO.Type> = moshi.adapter(EmojiIconDTO.Type::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): EmojiIconDTO {
    var type: EmojiIconDTO.Type? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmojiIconDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        value = value ?: throw missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmojiIconDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmojiIconDTO").append(')') }
}
