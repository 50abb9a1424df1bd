/*
 * Reads and writes MigrateJpTokenIosRequestBodyDTO as a flat JSON object of three string
 * properties. fromJson fills a null-initialised local for each matched name and skips any other
 * name, including signature. It then builds the DTO without checking anything, so missing or null
 * keys simply stay null. toJson writes all three names every time, in options order, with JSON
 * null for null properties.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MigrateJpTokenIosRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateJpTokenIosRequestBodyDTO>() {
  /**
   * Indices 0 to 2 here correspond to the when branches in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token",
      "device_identifier_token", "payload")

  /**
   * One nullable String adapter is shared by all three fields; the name argument only labels
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  override fun fromJson(reader: JsonReader): MigrateJpTokenIosRequestBodyDTO {
    var refreshToken: String? = null
    var deviceIdentifierToken: String? = null
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null is stored as null.
        0 -> refreshToken = nullableStringAdapter.fromJson(reader)
        1 -> deviceIdentifierToken = nullableStringAdapter.fromJson(reader)
        2 -> payload = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so even an empty object produces a DTO with all fields null.
    return MigrateJpTokenIosRequestBodyDTO(
        refreshToken = refreshToken,
        deviceIdentifierToken = deviceIdentifierToken,
        payload = payload
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateJpTokenIosRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("device_identifier_token")
    nullableStringAdapter.toJson(writer, value_.deviceIdentifierToken)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  /**
   * 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MigrateJpTokenIosRequestBodyDTO").append(')') }
}
