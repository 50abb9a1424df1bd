/*
 * Serializes the iOS wrapper as a JSON object with one nested object under migrate_jp_token.
 * fromJson delegates that value to the inner DTO adapter, skips other keys, and throws if the key
 * is absent or holds JSON null. toJson rejects a null wrapper, then writes the single name
 * followed by the nested object through the same inner adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class MigrateJpTokenIosRequestBodyWrapperDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateJpTokenIosRequestBodyWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("migrate_jp_token")

  /**
   * Resolved from moshi once, at construction, and shared by fromJson and toJson.
   */
  private val migrateJpTokenIosRequestBodyDTOAdapter:
      JsonAdapter<MigrateJpTokenIosRequestBodyDTO> =
      moshi.adapter(MigrateJpTokenIosRequestBodyDTO::class.java, emptySet(),
      "migrateJpToken")

  override fun fromJson(reader: JsonReader): MigrateJpTokenIosRequestBodyWrapperDTO {
    var migrateJpToken: MigrateJpTokenIosRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null is rejected here, while an absent key is caught only after the loop ends.
          migrateJpToken = migrateJpTokenIosRequestBodyDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("migrateJpToken", "migrate_jp_token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is thrown when the key was never seen, because the wrapper's property is
    // non-null.
    return MigrateJpTokenIosRequestBodyWrapperDTO(
        migrateJpToken = migrateJpToken ?: throw
            Util.missingProperty("migrateJpToken", "migrate_jp_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateJpTokenIosRequestBodyWrapperDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("migrate_jp_token")
    migrateJpTokenIosRequestBodyDTOAdapter.toJson(writer, value_.migrateJpToken)
    writer.endObject()
  }

  /**
   * 60 is the exact length: 21 for the prefix, 38 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("MigrateJpTokenIosRequestBodyWrapperDTO").append(')')
  }
}
