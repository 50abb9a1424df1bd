/*
 * Converts TorveraIdUpdateDTO to and from an object holding one required string under
 * "torvera_id". The String adapter is fetched from Moshi once, at construction, and reused for
 * every read and write. fromJson scans the keys, skips any it does not know, and fails if
 * torvera_id is null or absent. toJson writes exactly that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TorveraIdUpdateDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TorveraIdUpdateDTO>() {
  /**
   * selectName returns 0 for "torvera_id" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("torvera_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  public override fun fromJson(reader: JsonReader): TorveraIdUpdateDTO {
    var torveraId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the Kotlin property first, then the JSON key, e.g. "torveraId" and
        // "torvera_id".
        0 -> torveraId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("torveraId", "torvera_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops an unknown key together with its whole
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TorveraIdUpdateDTO(
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TorveraIdUpdateDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.endObject()
  }

  /**
   * 40 is 21 for the prefix, 18 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TorveraIdUpdateDTO").append(')') }
}
