/*
 * Reads and writes the result wrapper object, handing the nested value to the
 * PopularSearchPreviewHeaderDTO adapter that Moshi supplies. Keys other than result are skipped,
 * and reading fails if result is null or never appears.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopularSearchPreviewHeaderResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PopularSearchPreviewHeaderResultDTO>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val popularSearchPreviewHeaderDTOAdapter: JsonAdapter<PopularSearchPreviewHeaderDTO> =
      moshi.adapter<PopularSearchPreviewHeaderDTO>(PopularSearchPreviewHeaderDTO::class.java,
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): PopularSearchPreviewHeaderResultDTO {
    var result: PopularSearchPreviewHeaderDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = popularSearchPreviewHeaderDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key check runs only after endObject, so a wrapper with no result key is consumed
    // in full before the error is thrown.
    reader.endObject()
    return PopularSearchPreviewHeaderResultDTO(
        result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularSearchPreviewHeaderResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    popularSearchPreviewHeaderDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String {
    // 57 is the exact length: 21 characters of prefix, 35 of class name and the closing
    // parenthesis.
    return buildString(57) {
			append("GeneratedJsonAdapter(").append("PopularSearchPreviewHeaderResultDTO").append(')')
		}
  }
}
