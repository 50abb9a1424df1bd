/*
 * Moshi adapter for AccountOauthDTO that treats token as required and uid as optional. fromJson
 * gathers both into locals while skipping unknown keys, then fails if token never appeared. toJson
 * writes token, then uid.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AccountOauthDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountOauthDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "uid")

  /**
   * Both delegates come from the same String lookup; only the token branch in fromJson checks the
   * result for null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun fromJson(reader: JsonReader): AccountOauthDTO {
    var token: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "token": null throws here, before the rest of the object is read.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {"uid":"a"} reaches this point with token still null and throws missingProperty, while
    // a missing uid simply stays null.
    return AccountOauthDTO(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountOauthDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }

  /**
   * Capacity 37 equals the length of GeneratedJsonAdapter(AccountOauthDTO): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
        .append("AccountOauthDTO")
        .append(')')
  }
}
