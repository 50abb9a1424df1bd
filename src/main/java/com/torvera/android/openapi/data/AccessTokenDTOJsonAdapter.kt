/*
 * Converts AccessTokenDTO to and from a JSON object for Moshi, with all four fields required. The
 * constructor looks up one delegate adapter per field type. fromJson matches each key by index
 * against the options table, keeps the values in locals and builds the DTO after endObject. toJson
 * writes the four keys in a fixed order through the same delegates.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.AccessTokenDTO.TokenType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AccessTokenDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenDTO>() {
  /**
   * selectName returns the index of a key in this list, 0 to 3, or -1 if it is absent, so the when
   * branches in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "token", "user_id",
      "user")

  private val typeAdapter: JsonAdapter<TokenType> = moshi.adapter(TokenType::class.java, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val privateUserDTOAdapter: JsonAdapter<PrivateUserDTO> =
      moshi.adapter(PrivateUserDTO::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): AccessTokenDTO {
    var type: TokenType? = null
    var token: String? = null
    var userId: Int? = null
    var user: PrivateUserDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Every field is non-null, so an explicit JSON null for type throws here at once; the
          // other three branches do the same.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        2 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
        }
        3 -> {
          user = privateUserDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, nested objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, and the first such field throws
    // missingProperty; JSON lacking only user_id fails here.
    return AccessTokenDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("user")
    privateUserDTOAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the length of GeneratedJsonAdapter(AccessTokenDTO): 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(")
        .append("AccessTokenDTO")
        .append(')')
  }
}
