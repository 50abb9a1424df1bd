/*
 * Maps CommentWithNudgeMetadataResultDTO onto a JSON object with the keys "result" and "extra".
 * Moshi supplies one delegate adapter per field when this adapter is built. fromJson collects
 * values as keys arrive, skips unrecognised keys with their whole nested value, and constructs the
 * DTO only after the closing brace. toJson refuses null and writes "result" then "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentWithNudgeMetadataResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentWithNudgeMetadataResultDTO>() {
  /**
   * Keep this order in step with the branches in fromJson, where index 0 fills result and index 1
   * fills extra.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val commentDTOAdapter: JsonAdapter<CommentDTO> =
      moshi.adapter(CommentDTO::class.java, emptySet(), "result")

  private val nudgeFollowingExtraMetadataDTOAdapter:
      JsonAdapter<NudgeFollowingExtraMetadataDTO> =
      moshi.adapter(NudgeFollowingExtraMetadataDTO::class.java, emptySet(), "extra")

  override fun fromJson(reader: JsonReader): CommentWithNudgeMetadataResultDTO {
    var result: CommentDTO? = null
    var extra: NudgeFollowingExtraMetadataDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = commentDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
        // If "extra" occurs twice, the second value replaces the first. A null from the delegate
        // throws here, naming the field.
        1 -> extra = nudgeFollowingExtraMetadataDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked after endObject. An object that lacks either key throws
    // missingProperty, with "result" checked first.
    return CommentWithNudgeMetadataResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentWithNudgeMetadataResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    commentDTOAdapter.toJson(writer, value.result)
    writer.name("extra")
    nudgeFollowingExtraMetadataDTOAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * 55 is exact: 21 for "GeneratedJsonAdapter(", 33 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CommentWithNudgeMetadataResultDTO").append(')')
  }
}
