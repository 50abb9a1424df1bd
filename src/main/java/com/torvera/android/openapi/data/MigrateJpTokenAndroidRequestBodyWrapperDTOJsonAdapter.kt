/*
 * Serializes the wrapper as a JSON object holding one nested object under migrate_jp_token.
 * fromJson hands that value to the inner DTO adapter, so the nested fields follow that adapter's
 * rules; it then requires the result to be present and non-null. Other keys are skipped. toJson
 * writes the single name and delegates the nested object to the same inner adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class MigrateJpTokenAndroidRequestBodyWrapperDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateJpTokenAndroidRequestBodyWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("migrate_jp_token")

  /**
   * Looked up from moshi once, when this adapter is built, and reused for every nested read and
   * write.
   */
  private val migrateJpTokenAndroidRequestBodyDTOAdapter:
      JsonAdapter<MigrateJpTokenAndroidRequestBodyDTO> =
      moshi.adapter(MigrateJpTokenAndroidRequestBodyDTO::class.java, emptySet(),
      "migrateJpToken")

  override fun fromJson(reader: JsonReader): MigrateJpTokenAndroidRequestBodyWrapperDTO {
    var migrateJpToken: MigrateJpTokenAndroidRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for migrate_jp_token fails here with unexpectedNull, unlike null fields
          // inside the nested object, which are allowed.
          migrateJpToken = migrateJpTokenAndroidRequestBodyDTOAdapter.fromJson(reader) ?: throw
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
    // If the key never appeared, the local is still null and missingProperty is thrown, so the
    // wrapper cannot be built without it.
    return MigrateJpTokenAndroidRequestBodyWrapperDTO(
        migrateJpToken = migrateJpToken ?: throw
            Util.missingProperty("migrateJpToken", "migrate_jp_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateJpTokenAndroidRequestBodyWrapperDTO?) {
    // A null top-level value is rejected; callers that need to write null must use the nullSafe()
    // form named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("migrate_jp_token")
    migrateJpTokenAndroidRequestBodyDTOAdapter.toJson(writer, value_.migrateJpToken)
    writer.endObject()
  }

  /**
   * 64 is the exact length: 21 for the prefix, 42 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("MigrateJpTokenAndroidRequestBodyWrapperDTO")
        .append(')')
  }
}
