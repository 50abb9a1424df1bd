/*
 * Converts TorveraUserIdUpdateDTO to and from its wrapper object. The outer loop handles only the
 * "user" key and skips any other key. The nested adapter reads and writes everything inside
 * "user", so a missing or null torvera_id fails inside that delegated call rather than here. The
 * wrapper is built after the outer object closes, and fails if "user" never appeared.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TorveraUserIdUpdateDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TorveraUserIdUpdateDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  /**
   * Looked up once per adapter; the nested object is parsed and validated by the adapter Moshi
   * returns for TorveraIdUpdateDTO.
   */
  private val torveraIdUpdateDTOAdapter: JsonAdapter<TorveraIdUpdateDTO> =
      moshi.adapter(TorveraIdUpdateDTO::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): TorveraUserIdUpdateDTO {
    var `user`: TorveraIdUpdateDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "user" appears twice, the second parsed object replaces the first.
        0 -> `user` = torveraIdUpdateDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TorveraUserIdUpdateDTO(
        `user` = `user` ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TorveraUserIdUpdateDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    // value_.user is non-null by its type, so the nested adapter writes an object here and never a
    // JSON null.
    torveraIdUpdateDTOAdapter.toJson(writer, value_.`user`)
    writer.endObject()
  }

  /**
   * 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TorveraUserIdUpdateDTO").append(')') }
}
