/*
 * Reads and writes MigrateJpTokenAndroidRequestBodyDTO as a flat JSON object of four string
 * properties. fromJson reads each matched name into a local that starts as null and skips unknown
 * names. After endObject it builds the DTO from whatever was found, so a missing key and a null
 * key both end up as null without error. toJson always writes all four names in options order,
 * emitting JSON null for null properties.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MigrateJpTokenAndroidRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateJpTokenAndroidRequestBodyDTO>() {
  /**
   * Positions 0 to 3 select the four when branches in fromJson, so this list and those branches
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token",
      "device_identifier_token", "payload", "signature")

  /**
   * A single nullable String adapter is shared by all four fields; "refreshToken" only labels
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  override fun fromJson(reader: JsonReader): MigrateJpTokenAndroidRequestBodyDTO {
    var refreshToken: String? = null
    var deviceIdentifierToken: String? = null
    var payload: String? = null
    var signature: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check on any branch, so a JSON null, a missing key and a repeated key
        // (where the last value wins) are all accepted.
        0 -> refreshToken = nullableStringAdapter.fromJson(reader)
        1 -> deviceIdentifierToken = nullableStringAdapter.fromJson(reader)
        2 -> payload = nullableStringAdapter.fromJson(reader)
        3 -> signature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor accepts nulls for every property, so this step never fails, even for an
    // empty object {}.
    return MigrateJpTokenAndroidRequestBodyDTO(
        refreshToken = refreshToken,
        deviceIdentifierToken = deviceIdentifierToken,
        payload = payload,
        signature = signature
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateJpTokenAndroidRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still written by name with a JSON null value, so the output always has
    // exactly four keys.
    writer.beginObject()
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("device_identifier_token")
    nullableStringAdapter.toJson(writer, value_.deviceIdentifierToken)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  /**
   * 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MigrateJpTokenAndroidRequestBodyDTO").append(')') }
}
