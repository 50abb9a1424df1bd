/*
 * Reads and writes ReceivedCooksnapsResultDTO as a JSON object with required "result" and "extra"
 * members. The list adapter is built from a parameterized List<CommentDTO> type, so each element
 * is converted by whatever adapter Moshi has for CommentDTO. fromJson collects both fields in
 * nullable locals, accepting keys in any order and skipping unknown ones. It checks that both are
 * present only after endObject.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReceivedCooksnapsResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceivedCooksnapsResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * Types.newParameterizedType keeps the CommentDTO element type, which a raw List class would
   * lose.
   */
  private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(),
      "result")

  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
      moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReceivedCooksnapsResultDTO").append(')') }

  public override fun fromJson(reader: JsonReader): ReceivedCooksnapsResultDTO {
    var result: List<CommentDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        0 -> result = listOfCommentDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are missing, the error names "result" because it is checked first.
    return ReceivedCooksnapsResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReceivedCooksnapsResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order, result then extra, whatever order the input used.
    writer.beginObject()
    writer.name("result")
    listOfCommentDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }
}
