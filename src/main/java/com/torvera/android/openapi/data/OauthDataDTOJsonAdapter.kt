/*
 * Converts OauthDataDTO to and from JSON, sharing one nullable string adapter across the four
 * optional fields. Only type is required: its key must be present and non-null. The other keys may
 * be absent or null, and their fields then stay null. Unknown keys are skipped, and toJson writes
 * all five names in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OauthDataDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OauthDataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "user_name", "email",
      "token", "uid")

  private val typeAdapter: JsonAdapter<OauthDataDTO.OauthDataType> =
      moshi.adapter(OauthDataDTO.OauthDataType::class.java, emptySet(), "type")

  /**
   * Unlike the type branch, results from this adapter are assigned without a null check, so a JSON
   * null simply leaves the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userName")

  override fun fromJson(reader: JsonReader): OauthDataDTO {
    var type: OauthDataDTO.OauthDataType? = null
    var userName: String? = null
    var email: String? = null
    var token: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The enum adapter rejects any string other than oauth_data before this null check runs.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> userName = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> token = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OauthDataDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        userName = userName,
        email = email,
        token = token,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: OauthDataDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("user_name")
    // Whether a null value produces a name/value pair in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OauthDataDTO").append(')') }
}
