/*
 * Moshi adapter for UserResultDTO that unwraps or wraps the single required "result" object,
 * passing its contents to the adapter Moshi supplies for UserDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * UserResultDTO {
 *   result: UserDTO,
 * }
 * ```
 */
class UserResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val userDTOAdapter: JsonAdapter<UserDTO> =
      moshi.adapter(UserDTO::class.java, emptySet(), "result")

  /**
   * A null result value fails immediately with unexpectedNull; a response with no result key fails
   * with missingProperty once the object is closed.
   */
  override fun fromJson(reader: JsonReader): UserResultDTO {
    var result: UserDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = userDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
        }

        -1 -> { // Unknown name, skip it.
          // Unknown keys beside result are consumed key then value so the loop can keep reading.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    userDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String {
    // 35 = 21 + 13 for "UserResultDTO" + 1, the exact result length.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("UserResultDTO").append(')')
    }
  }
}
