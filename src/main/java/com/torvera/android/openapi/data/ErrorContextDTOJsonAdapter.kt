/*
 * Reads and writes ErrorContextDTO as a JSON object with type, name and localized_message keys.
 * The enum adapter handles the tag, and a single string adapter serves both name and
 * localized_message. Keys may arrive in any order and unknown ones are skipped. All three must be
 * present and non-null before the DTO is built.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ErrorContextDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorContextDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "localized_message")

  private val typeAdapter: JsonAdapter<ErrorContextDTO.Type> = moshi.adapter(ErrorContextDTO.Type::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ErrorContextDTO {
    var type: ErrorContextDTO.Type? = null
    var name: String? = null
    var localizedMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // Error messages give the Kotlin property localizedMessage first and the JSON key
        // localized_message second, the same order used in every unexpectedNull and
        // missingProperty call here.
        2 -> localizedMessage = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("localizedMessage", "localized_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after endObject, so a missing key is reported once the
    // whole object has been consumed.
    reader.endObject()
    return ErrorContextDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        localizedMessage = localizedMessage ?: throw missingProperty("localizedMessage",
            "localized_message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorContextDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("localized_message")
    stringAdapter.toJson(writer, value_.localizedMessage)
    writer.endObject()
  }

  /**
   * 37 is 21 characters of prefix, 15 of the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ErrorContextDTO").append(')') }
}
