/*
 * Maps JSON objects to ReactionDTO and back with Moshi, handing the nested user object to an
 * adapter for UserThumbnailDTO. Delegate adapters are fetched once per instance and reused on
 * every call. fromJson accepts keys in any order and skips unknown ones, then requires all seven
 * fields. An explicit JSON null throws from Util.unexpectedNull as soon as it is read, while an
 * absent key throws from Util.missingProperty only after the object is closed. toJson writes all
 * seven keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReactionDTO>() {
  /**
   * Positions here are the indices matched in fromJson; for example "created_at" is 3 and
   * "reactable_type" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
      "emoji", "created_at", "user", "reactable_id", "reactable_type")

  private val typeAdapter: JsonAdapter<ReactionDTO.ReactionType> =
      moshi.adapter(ReactionDTO.ReactionType::class.java, emptySet(), "type")

  /**
   * Shared by id and reactable_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * Shared by emoji and created_at; created_at stays the raw string, with no date parsing here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emoji")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  private val reactionResourceTypeDTOAdapter: JsonAdapter<ReactionResourceType> =
      moshi.adapter(ReactionResourceType::class.java, emptySet(), "reactableType")

  /**
   * Capacity 33 matches the output length: 21 for the prefix, 11 for the class name, 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ReactionDTO").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReactionDTO {
    var type: ReactionDTO.ReactionType? = null
    var id: Int? = null
    var emoji: String? = null
    var createdAt: String? = null
    var user: UserThumbnailDTO? = null
    var reactableId: Int? = null
    var reactableType: ReactionResourceType? = null
    // beginObject throws if the next token is not an object, so arrays or primitives fail before
    // any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji",
            "emoji", reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "created_at", reader)
        4 -> user = userThumbnailDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
        5 -> reactableId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactableId", "reactable_id", reader)
        6 -> reactableType = reactionResourceTypeDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactableType", "reactable_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, nested objects and arrays included, leaving the
          // reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so the missing-field checks run over the complete
    // object; the first absent field in argument order is the one reported.
    return ReactionDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
            reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        reactableId = reactableId ?: throw Util.missingProperty("reactableId",
            "reactable_id", reader),
        reactableType = reactableType ?: throw Util.missingProperty("reactableType",
            "reactable_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactionDTO?) {
    if (value_ == null) {
      // Throws instead of writing null; callers needing null output wrap this adapter with
      // nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value_.user)
    writer.name("reactable_id")
    intAdapter.toJson(writer, value_.reactableId)
    writer.name("reactable_type")
    reactionResourceTypeDTOAdapter.toJson(writer, value_.reactableType)
    writer.endObject()
  }
}
