/*
 * Converts between JSON and UserWithPremiumAttributesAndMetadataResultDTO. The object has two
 * required keys, result and extra, and each value is handed to the Moshi adapter for its own DTO
 * type. fromJson scans the object once and keeps the last value seen for each key. It builds the
 * DTO only after both keys have been seen, while toJson writes them in the same fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserWithPremiumAttributesAndMetadataResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWithPremiumAttributesAndMetadataResultDTO>() {
  /**
   * Index 0 is result and index 1 is extra, and the when branches in fromJson rely on these
   * positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val userWithPremiumAttributesDTOAdapter: JsonAdapter<UserWithPremiumAttributesDTO> =
      moshi.adapter(UserWithPremiumAttributesDTO::class.java, emptySet(), "result")

  private val userWithPremiumAttributesAndMetadataResultExtraDTOAdapter:
      JsonAdapter<UserWithPremiumAttributesAndMetadataResultExtraDTO> =
      moshi.adapter(UserWithPremiumAttributesAndMetadataResultExtraDTO::class.java, emptySet(),
      "extra")

  override fun fromJson(reader: JsonReader): UserWithPremiumAttributesAndMetadataResultDTO {
    reader.beginObject()
    var result: UserWithPremiumAttributesDTO? = null
    var extra: UserWithPremiumAttributesAndMetadataResultExtraDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their whole values, nested objects included, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The nested adapter consumes the entire result object. A JSON null here throws straight
          // away instead of leaving the field unset.
          result = userWithPremiumAttributesDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("result", "result", reader)
        }
        1 -> {
          extra = userWithPremiumAttributesAndMetadataResultExtraDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extra", "extra", reader)
        }
      }
    }
    reader.endObject()
    // If both keys are absent, result is reported first, because the arguments are evaluated in
    // the order written.
    return UserWithPremiumAttributesAndMetadataResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserWithPremiumAttributesAndMetadataResultDTO?) {
    // Callers that must write null have to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    userWithPremiumAttributesDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    userWithPremiumAttributesAndMetadataResultExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  /**
   * The capacity 67 matches the result: a 21-character prefix, the 45-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("UserWithPremiumAttributesAndMetadataResultDTO").append(')') }
}
