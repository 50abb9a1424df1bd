/*
 * Moshi adapter for the single-key envelope around AccessTokenDTO, which hands the nested object
 * to the adapter Moshi supplies for that type. fromJson keeps only result, skips any other key,
 * and fails unless result was present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AccessTokenResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val accessTokenDTOAdapter: JsonAdapter<AccessTokenDTO> =
      moshi.adapter(AccessTokenDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): AccessTokenResultDTO {
    var result: AccessTokenDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If result appears more than once, the last occurrence wins, since each match
          // overwrites the local.
          result = accessTokenDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessTokenResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenResultDTO?) {
    // Null values are rejected here; a caller that needs null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    accessTokenDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of GeneratedJsonAdapter(AccessTokenResultDTO): 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
        .append("AccessTokenResultDTO")
        .append(')')
  }
}
