/*
 * Reads and writes the two-key wrapper holding a reply preview under "result" and reaction
 * metadata under "extra". Each value is handed to the nested adapter for its type, unknown keys
 * are skipped, and parsing succeeds only if both keys are present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecipeReplyPreviewResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipeReplyPreviewResultDTO>() {
  /**
   * Positions match the when branches in fromJson: 0 for result, 1 for extra.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val recipeReplyPreviewDTOAdapter: JsonAdapter<RecipeReplyPreviewDTO> = moshi.adapter(RecipeReplyPreviewDTO::class.java, emptySet(), "result")

  private val reactionExtraMetadataDTOAdapter: JsonAdapter<ReactionExtraMetadataDTO> = moshi.adapter(ReactionExtraMetadataDTO::class.java, emptySet(), "extra")

  public override fun fromJson(reader: JsonReader): RecipeReplyPreviewResultDTO {
    var result: RecipeReplyPreviewDTO? = null
    var extra: ReactionExtraMetadataDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately; a missing key is detected only after endObject.
        0 -> result = recipeReplyPreviewDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "result", reader)
        1 -> extra = reactionExtraMetadataDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("extra", "extra", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"result": {...}} with no extra throws missingProperty for extra, even though
    // result parsed.
    return RecipeReplyPreviewResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  /**
   * Null input is rejected; callers that need null output must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: RecipeReplyPreviewResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    recipeReplyPreviewDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    reactionExtraMetadataDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecipeReplyPreviewResultDTO").append(')') }
}
