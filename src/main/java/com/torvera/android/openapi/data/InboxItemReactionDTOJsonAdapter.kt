/*
 * Reads and writes InboxItemReactionDTO as a JSON object. It collects the five known keys into
 * nullable locals and constructs the DTO only after the object closes with every key present. One
 * String adapter is shared by type, emoji and created_at.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InboxItemReactionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InboxItemReactionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "emoji",
      "created_at", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The primitive int adapter reads with nextInt, so a JSON null, a fraction such as 1.5 or a
   * number beyond Int range fails inside the adapter before the unexpectedNull check is reached.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): InboxItemReactionDTO {
    var type: String? = null
    var id: Int? = null
    var emoji: String? = null
    var createdAt: String? = null
    var user: UserThumbnailDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the Options order: type 0, id 1, emoji 2, created_at 3, user 4, while -1
      // means a key outside that list.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji",
            reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        4 -> user = userThumbnailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If, for example, user never appeared, the other keys still parse, and construction then
    // throws a missing-property error for user.
    return InboxItemReactionDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * Keys are written in the fixed order type, id, emoji, created_at, user, whatever order they had
   * when the object was read.
   */
  override fun toJson(writer: JsonWriter, value_: InboxItemReactionDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * Capacity 42 matches the result length: 21 prefix characters, 20 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InboxItemReactionDTO").append(')')
    }
}
