/*
 * Reads and writes CommentRepliesResultDTO as a JSON object with the keys "result" and "extra".
 * The constructor fetches one delegate adapter per field from Moshi. fromJson streams the keys
 * into local variables and builds the DTO only once the object ends. toJson writes both keys in a
 * fixed order and rejects a null value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentRepliesResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentRepliesResultDTO>() {
  /**
   * The indexes here must match the when branches in fromJson, with "result" at 0 and "extra" at
   * 1; reordering either side sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * Types.newParameterizedType keeps the CommentDTO element type, which a bare List class literal
   * would erase.
   */
  private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(),
      "result")

  private val cursorPaginationWithReactionsExtraDTOAdapter:
      JsonAdapter<CursorPaginationWithReactionsExtraDTO> =
      moshi.adapter(CursorPaginationWithReactionsExtraDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): CommentRepliesResultDTO {
    var result: List<CommentDTO>? = null
    var extra: CursorPaginationWithReactionsExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated later in the object overwrites this value. A null from the delegate
        // throws at once, naming the field.
        0 -> result = listOfCommentDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        1 -> extra = cursorPaginationWithReactionsExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommentRepliesResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentRepliesResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfCommentDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    cursorPaginationWithReactionsExtraDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 chars for "GeneratedJsonAdapter(", 23 for the type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommentRepliesResultDTO").append(')')
  }
}
