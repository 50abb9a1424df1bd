/*
 * Converts CooksnapCharacterLimitResultDTO to and from a one-key JSON object whose "result" value
 * is itself an object. The CooksnapCharacterLimitDTO adapter, looked up from Moshi at
 * construction, parses and writes that inner object. Its rules for body and reply_body therefore
 * apply to the nested value. Unknown outer keys are skipped, and the wrapper is built only once
 * the outer object closes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CooksnapCharacterLimitResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CooksnapCharacterLimitResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val cooksnapCharacterLimitDTOAdapter: JsonAdapter<CooksnapCharacterLimitDTO> =
      moshi.adapter(CooksnapCharacterLimitDTO::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): CooksnapCharacterLimitResultDTO {
    var result: CooksnapCharacterLimitDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A nested error, such as a missing reply_body, is thrown from this delegated call before
        // the outer null check runs.
        0 -> result = cooksnapCharacterLimitDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CooksnapCharacterLimitResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CooksnapCharacterLimitResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    cooksnapCharacterLimitDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * 53 is 21 for the prefix, 31 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CooksnapCharacterLimitResultDTO").append(')') }
}
