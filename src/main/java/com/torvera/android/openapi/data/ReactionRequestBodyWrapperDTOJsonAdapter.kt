/*
 * Converts ReactionRequestBodyWrapperDTO to and from a JSON object with a single "reaction"
 * member. The nested object goes through the ReactionRequestBodyDTO adapter that Moshi supplies at
 * construction. Reading stores the value in a nullable local and builds the DTO only after the
 * object closes. Writing emits the key for any non-null wrapper.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionRequestBodyWrapperDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReactionRequestBodyWrapperDTO>() {
  /**
   * In selectName, index 0 means "reaction" and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reaction")

  private val reactionRequestBodyDTOAdapter: JsonAdapter<ReactionRequestBodyDTO> =
      moshi.adapter(ReactionRequestBodyDTO::class.java, emptySet(), "reaction")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReactionRequestBodyWrapperDTO").append(')') }

  public override fun fromJson(reader: JsonReader): ReactionRequestBodyWrapperDTO {
    var reaction: ReactionRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. This is a separate error from an absent key, which is
        // reported when the DTO is built.
        0 -> reaction = reactionRequestBodyDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reaction", "reaction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReactionRequestBodyWrapperDTO(
        reaction = reaction ?: throw Util.missingProperty("reaction", "reaction",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReactionRequestBodyWrapperDTO?) {
    if (value == null) {
      // A top-level null is refused, so callers that need null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reaction")
    reactionRequestBodyDTOAdapter.toJson(writer, value.reaction)
    writer.endObject()
  }
}
