/*
 * Reads and writes AccountResultDTO as a JSON object whose one member, "result", holds an
 * AccessTokenDTO, and passes that nested value to an adapter taken from the supplied Moshi.
 * fromJson accepts members in any order and keeps the last "result" it sees. toJson writes the
 * same one-member shape.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountResultDTO>() {
  /**
   * Position 0 maps to "result", and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val accessTokenDTOAdapter: JsonAdapter<AccessTokenDTO> =
      moshi.adapter(AccessTokenDTO::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(${"AccountResultDTO"})"

  override fun fromJson(reader: JsonReader): AccountResultDTO? {
    reader.beginObject()
    var result: AccessTokenDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = accessTokenDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "result" throws here, after endObject, so {} is rejected instead of producing a
    // null field.
    return AccountResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    accessTokenDTOAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
