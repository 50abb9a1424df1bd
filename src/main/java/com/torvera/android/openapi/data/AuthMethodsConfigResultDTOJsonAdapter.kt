/*
 * Reads and writes AuthMethodsConfigResultDTO by handing the single "result" value to Moshi's
 * AuthMethodsConfigDTO adapter, so that adapter's required-key checks also apply to the nested
 * object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthMethodsConfigResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthMethodsConfigResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val authMethodsConfigDTOAdapter: JsonAdapter<AuthMethodsConfigDTO> =
      moshi.adapter(AuthMethodsConfigDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): AuthMethodsConfigResultDTO {
    var result: AuthMethodsConfigDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "result" throws at once, an absent one throws after endObject, and
        // any other key is skipped.
        0 -> result = authMethodsConfigDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthMethodsConfigResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthMethodsConfigResultDTO?) {
    // Null is rejected rather than written as JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    authMethodsConfigDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 characters before the name, 26 for the name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthMethodsConfigResultDTO").append(')') }
}
