/*
 * Converts BlockDTO to and from a JSON object holding a single required boolean, report_user.
 * fromJson fills a nullable local from the stream, ignores other keys, and fails if report_user is
 * null or never appears; toJson always writes that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BlockDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("report_user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "reportUser")

  /**
   * A report_user sent as JSON null fails as soon as it is read; an absent one fails only after
   * endObject, through missingProperty.
   */
  override fun fromJson(reader: JsonReader): BlockDTO {
    var reportUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reportUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("reportUser",
            "report_user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockDTO(
        reportUser = reportUser ?: throw missingProperty("reportUser", "report_user", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: BlockDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("report_user")
    booleanAdapter.toJson(writer, value_.reportUser)
    writer.endObject()
  }

  /**
   * 30 is the exact output length: 21 for GeneratedJsonAdapter(, 8 for BlockDTO and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BlockDTO").append(')') }
}
