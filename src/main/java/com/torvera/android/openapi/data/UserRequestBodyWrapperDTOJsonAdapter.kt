/*
 * Moshi adapter that nests a UserRequestBodyDTO under the single key "user", delegating the inner
 * object to the adapter Moshi resolves for that type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * UserRequestBodyWrapperDTO {
 *   user: UserRequestBodyDTO,
 * }
 * ```
 */
class UserRequestBodyWrapperDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRequestBodyWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userRequestBodyDTOAdapter: JsonAdapter<UserRequestBodyDTO> =
      moshi.adapter(UserRequestBodyDTO::class.java, emptySet(), "user")

  /**
   * The user key is required: an explicit null throws unexpectedNull during the loop, and an
   * absent key throws missingProperty after endObject; other keys are skipped.
   */
  override fun fromJson(reader: JsonReader): UserRequestBodyWrapperDTO {
    var user: UserRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = userRequestBodyDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }

        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRequestBodyWrapperDTO(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * Places the body inside a one-key object, e.g. {"user":{...}}, with the inner fields written by
   * userRequestBodyDTOAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: UserRequestBodyWrapperDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userRequestBodyDTOAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String {
    // 47 = 21 for "GeneratedJsonAdapter(" + 25 for the class name + 1.
    return buildString(47) {
      append("GeneratedJsonAdapter(").append("UserRequestBodyWrapperDTO").append(')')
    }
  }
}
