/*
 * Converts between JSON objects and ReactionCountDTO values through Moshi, mapping snake_case keys
 * such as reactable_id onto Kotlin properties. The constructor fetches one delegate adapter per
 * value type from the given Moshi instance, and fromJson and toJson route each field through them.
 * Reading collects fields into local nullables in any key order and builds the object only once
 * the whole JSON object is consumed, so a missing required key fails at the end, not midway. Only
 * emoji may be absent or null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionCountDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionCountDTO>() {
  /**
   * The key order here fixes the indices selectName returns, so "count" lands in branch 2;
   * reordering the keys means moving the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "emoji",
      "count", "reactable_id", "reactable_type")

  private val typeAdapter: JsonAdapter<ReactionCountDTO.ReactionType> =
      moshi.adapter(ReactionCountDTO.ReactionType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emoji")

  /**
   * This one adapter serves both count and reactable_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  private val reactionResourceTypeDTOAdapter: JsonAdapter<ReactionResourceType> =
      moshi.adapter(ReactionResourceType::class.java, emptySet(), "reactableType")

  /**
   * Capacity 38 is the exact result length: 21 for the prefix with its opening parenthesis, 16 for
   * the class name, 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ReactionCountDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReactionCountDTO {
    var type: ReactionCountDTO.ReactionType? = null
    var emoji: String? = null
    var count: Int? = null
    var reactableId: Int? = null
    var reactableType: ReactionResourceType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is not rejected; its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // A JSON null or an absent key leaves emoji null, which the constructor accepts.
        1 -> emoji = nullableStringAdapter.fromJson(reader)
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
            "count", reader)
        3 -> reactableId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactableId", "reactable_id", reader)
        4 -> reactableType = reactionResourceTypeDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactableType", "reactable_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the caller's reader is left just past this object.
    reader.endObject()
    return ReactionCountDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        emoji = emoji,
        count = count ?: throw Util.missingProperty("count", "count", reader),
        reactableId = reactableId ?: throw Util.missingProperty("reactableId",
            "reactable_id", reader),
        reactableType = reactableType ?: throw Util.missingProperty("reactableType",
            "reactable_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactionCountDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("emoji")
    // A null emoji is written through the nullable adapter, so whether the key appears follows the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.emoji)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("reactable_id")
    intAdapter.toJson(writer, value_.reactableId)
    writer.name("reactable_type")
    reactionResourceTypeDTOAdapter.toJson(writer, value_.reactableType)
    writer.endObject()
  }
}
