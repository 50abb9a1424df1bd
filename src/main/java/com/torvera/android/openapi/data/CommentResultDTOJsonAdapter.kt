/*
 * Reads and writes CommentResultDTO as a JSON object whose only known key, "result", is handed to
 * the CommentDTO adapter that Moshi supplies; any other key is skipped on read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val commentDTOAdapter: JsonAdapter<CommentDTO> =
      moshi.adapter(CommentDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): CommentResultDTO {
    var result: CommentDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the delegate returns null, reading stops here with an error naming "result". A
        // repeated key overwrites the earlier value.
        0 -> result = commentDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so an object without "result", such as {}, throws
    // here rather than inside the loop.
    return CommentResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    commentDTOAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommentResultDTO").append(')')
  }
}
