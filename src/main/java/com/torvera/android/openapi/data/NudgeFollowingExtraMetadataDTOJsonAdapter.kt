/*
 * Maps NudgeFollowingExtraMetadataDTO to a JSON object with one required boolean, nudge_following,
 * read through Moshi's Boolean adapter. Unknown keys are skipped. A missing key or a null value
 * raises an error rather than defaulting to false.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NudgeFollowingExtraMetadataDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NudgeFollowingExtraMetadataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nudge_following")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "nudgeFollowing")

  override fun fromJson(reader: JsonReader): NudgeFollowingExtraMetadataDTO {
    // Kept nullable so that a missing key can be told apart from a false value.
    var nudgeFollowing: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nudgeFollowing = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nudgeFollowing", "nudge_following", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NudgeFollowingExtraMetadataDTO(
        nudgeFollowing = nudgeFollowing ?: throw Util.missingProperty("nudgeFollowing",
            "nudge_following", reader)
    )
  }

  /**
   * Passing null throws; callers that may hold null must use the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: NudgeFollowingExtraMetadataDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nudge_following")
    booleanAdapter.toJson(writer, value_.nudgeFollowing)
    writer.endObject()
  }

  /**
   * 52 = 21 prefix characters + 30 for the type name + 1 parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NudgeFollowingExtraMetadataDTO").append(')') }
}
