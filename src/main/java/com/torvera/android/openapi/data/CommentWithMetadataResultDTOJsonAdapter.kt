/*
 * Converts CommentWithMetadataResultDTO to and from a JSON object holding "result" and "extra".
 * Each field is delegated to an adapter obtained from Moshi in the constructor, so how a comment
 * or its reaction metadata is encoded depends on those adapters. Reading accepts the keys in any
 * order and ignores unknown ones. Writing always emits "result" before "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentWithMetadataResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentWithMetadataResultDTO>() {
  /**
   * selectName returns the position in this list, or -1 for an unknown key. The when in fromJson
   * relies on "result" being 0 and "extra" being 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val commentDTOAdapter: JsonAdapter<CommentDTO> =
      moshi.adapter(CommentDTO::class.java, emptySet(), "result")

  private val reactionExtraMetadataDTOAdapter:
      JsonAdapter<ReactionExtraMetadataDTO> =
      moshi.adapter(ReactionExtraMetadataDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): CommentWithMetadataResultDTO {
    var result: CommentDTO? = null
    var extra: ReactionExtraMetadataDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = commentDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        // A null from the metadata adapter fails immediately rather than leaving extra unset for
        // the missing-property check below.
        1 -> extra = reactionExtraMetadataDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. For {"result": {...}} alone, result is set but extra is still
    // null, so missingProperty throws for "extra".
    return CommentWithMetadataResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentWithMetadataResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    commentDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    reactionExtraMetadataDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * 50 is exact: 21 for "GeneratedJsonAdapter(", 28 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CommentWithMetadataResultDTO").append(')')
  }
}
