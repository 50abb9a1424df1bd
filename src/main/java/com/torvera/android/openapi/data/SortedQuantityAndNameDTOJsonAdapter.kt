/*
 * Converts SortedQuantityAndNameDTO to and from JSON with Moshi. fromJson reads "type" through
 * Moshi's enum adapter and "text" through a string adapter, in either order, skipping unknown
 * keys. A null value for either key throws unexpectedNull at once, and a missing key throws
 * missingProperty after the object closes. toJson writes type and then text.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortedQuantityAndNameDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortedQuantityAndNameDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "text",
  )
  private val typeAdapter: JsonAdapter<SortedQuantityAndNameDTO.SortedQuantityType> = moshi
    .adapter(SortedQuantityAndNameDTO.SortedQuantityType::class.java, emptySet(), "type")
  /**
   * Not a nullable adapter, so a null text is caught by the explicit check in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): SortedQuantityAndNameDTO {
    reader.beginObject()
    var type: SortedQuantityAndNameDTO.SortedQuantityType? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("type", "type", reader)

        1 -> text = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("text", "text", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must be present, so {"type":"name"} alone fails here on text.
    return SortedQuantityAndNameDTO(
      type = type
        ?: throw Util.missingProperty("type", "type", reader),
      text = text
        ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: SortedQuantityAndNameDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The capacity 46 is 21 for the prefix, 24 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String =
    buildString(46) {
      append("GeneratedJsonAdapter(").append("SortedQuantityAndNameDTO")
        .append(')')
    }
}
