/*
 * Reads and writes CooksnapCharacterLimitDTO as an object with two required integer keys, "body"
 * and "reply_body". One Int adapter from Moshi serves both keys. fromJson accepts the keys in any
 * order and keeps each value in a nullable local while it scans, skipping unknown keys. It checks
 * that both keys were seen only after endObject. toJson always emits both keys in the fixed order
 * body, then reply_body.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CooksnapCharacterLimitDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CooksnapCharacterLimitDTO>() {
  /**
   * selectName returns 0 for "body" and 1 for "reply_body", so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "reply_body")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "body")

  public override fun fromJson(reader: JsonReader): CooksnapCharacterLimitDTO {
    var body: Int? = null
    var replyBody: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        // A null reply_body fails here, and the error names both the Kotlin property replyBody and
        // the JSON key reply_body.
        1 -> replyBody = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("replyBody", "reply_body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"body": 200} the loop ends with replyBody still null, so construction fails with
    // missingProperty naming replyBody.
    return CooksnapCharacterLimitDTO(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        replyBody = replyBody ?: throw Util.missingProperty("replyBody", "reply_body",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CooksnapCharacterLimitDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    intAdapter.toJson(writer, value_.body)
    writer.name("reply_body")
    intAdapter.toJson(writer, value_.replyBody)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CooksnapCharacterLimitDTO").append(')') }
}
