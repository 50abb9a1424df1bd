/*
 * Converts a JSON object with a single "result" key to and from PrivateUserResultDTO. The nested
 * object is handed to the PrivateUserDTO adapter obtained from the same Moshi instance. Other keys
 * are skipped on read, and "result" is required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrivateUserResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateUserResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val privateUserDTOAdapter: JsonAdapter<PrivateUserDTO> =
      moshi.adapter(PrivateUserDTO::class.java, emptySet(), "result")

  /**
   * A null "result" fails at once, while an absent one fails after the loop. A repeated "result"
   * key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): PrivateUserResultDTO {
    var result: PrivateUserDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = privateUserDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("result", "result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivateUserResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * Throws on a null wrapper; the nested user is written entirely by privateUserDTOAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: PrivateUserResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    privateUserDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 characters of prefix, plus 20 for PrivateUserResultDTO, plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PrivateUserResultDTO").append(')') }
}
