/*
 * Reads and writes ReactionExtraMetadataDTO as a JSON object whose three values are arrays. Each
 * array is decoded by a list adapter that Moshi builds from a parameterized List type, which in
 * turn delegates each element, so every ReactionCountDTO entry passes through that type's own
 * adapter. fromJson tolerates any key order and unknown keys but requires all three arrays, and
 * toJson writes them back under the same keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReactionExtraMetadataDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReactionExtraMetadataDTO>() {
  /**
   * selectName returns 0, 1 or 2 for these keys in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_user_reactions",
      "reaction_counts", "relevant_reacters")

  /**
   * newParameterizedType builds the runtime type List<String>, since List::class.java alone
   * carries no element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "currentUserReactions")

  private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
      emptySet(), "reactionCounts")

  private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java),
      emptySet(), "relevantReacters")

  /**
   * Capacity 46 equals the text length: 21 for the prefix, 24 for the class name, 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ReactionExtraMetadataDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReactionExtraMetadataDTO {
    var currentUserReactions: List<String>? = null
    var reactionCounts: List<ReactionCountDTO>? = null
    var relevantReacters: List<UserThumbnailDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only a JSON null or an absent key
        // fails.
        0 -> currentUserReactions = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentUserReactions", "current_user_reactions",
            reader)
        1 -> reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
        2 -> relevantReacters = listOfUserThumbnailDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relevantReacters", "relevant_reacters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"current_user_reactions":[],"reaction_counts":[]} reaches here with
    // relevantReacters still null and throws missingProperty naming relevant_reacters.
    return ReactionExtraMetadataDTO(
        currentUserReactions = currentUserReactions ?: throw
            Util.missingProperty("currentUserReactions", "current_user_reactions",
            reader),
        reactionCounts = reactionCounts ?: throw Util.missingProperty("reactionCounts",
            "reaction_counts", reader),
        relevantReacters = relevantReacters ?: throw
            Util.missingProperty("relevantReacters", "relevant_reacters", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactionExtraMetadataDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_user_reactions")
    listOfStringAdapter.toJson(writer, value_.currentUserReactions)
    writer.name("reaction_counts")
    listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
    writer.name("relevant_reacters")
    listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantReacters)
    writer.endObject()
  }
}
