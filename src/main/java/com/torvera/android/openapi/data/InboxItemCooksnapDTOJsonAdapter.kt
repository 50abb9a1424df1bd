/*
 * Converts InboxItemCooksnapDTO to and from JSON, using delegate adapters resolved once from the
 * Moshi instance at construction. fromJson collects the eight keys in any order into nullable
 * holders and builds the DTO after endObject. It throws when a required key is null or missing,
 * and body and edited_at are the only optional keys. toJson writes all eight keys in one fixed
 * order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InboxItemCooksnapDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxItemCooksnapDTO>() {
  /**
   * The indices here are what selectName returns, and they must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
      "body", "created_at", "edited_at", "user", "attachments", "recipe")

  /**
   * Shared by type and created_at, and both reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Used for body and edited_at, whose null is kept instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  private val listOfCommentAttachmentDTOAdapter: JsonAdapter<List<CommentAttachmentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentAttachmentDTO::class.java), emptySet(),
      "attachments")

  private val recipeAndAuthorPreviewDTOAdapter: JsonAdapter<RecipeAndAuthorPreviewDTO> =
      moshi.adapter(RecipeAndAuthorPreviewDTO::class.java, emptySet(), "recipe")

  /**
   * A later duplicate key overwrites the earlier value, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): InboxItemCooksnapDTO {
    var type: String? = null
    var id: Int? = null
    var body: String? = null
    var createdAt: String? = null
    var editedAt: String? = null
    var user: UserThumbnailDTO? = null
    var attachments: List<CommentAttachmentDTO>? = null
    var recipe: RecipeAndAuthorPreviewDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned on the next key when the
          // payload has fields this DTO does not model.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // A JSON null id throws here through unexpectedNull instead of reaching the non-null Int
          // property.
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          createdAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        4 -> {
          editedAt = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          user  = userThumbnailDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("user", "user", reader)
        }
        6 -> {
          attachments  = listOfCommentAttachmentDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        }
        7 -> {
          recipe  = recipeAndAuthorPreviewDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("recipe", "recipe", reader)
        }
      }
    }
    // This must come before construction so that missingProperty reports only keys that are truly
    // absent from the object.
    reader.endObject()
    // Example: {"type":"x","id":1,...} without "recipe" gets through the loop, then throws
    // missingProperty for recipe here.
    return InboxItemCooksnapDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        editedAt = editedAt,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        attachments = attachments ?: throw Util.missingProperty("attachments",
            "attachments", reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
    )
  }

  /**
   * Throws for a null DTO; wrap this adapter with nullSafe() to allow one.
   */
  override fun toJson(writer: JsonWriter, value: InboxItemCooksnapDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written, including body and edited_at when they are null.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("edited_at")
    nullableStringAdapter.toJson(writer, value.editedAt)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value.user)
    writer.name("attachments")
    listOfCommentAttachmentDTOAdapter.toJson(writer, value.attachments)
    writer.name("recipe")
    recipeAndAuthorPreviewDTOAdapter.toJson(writer, value.recipe)
    writer.endObject()
  }

  /**
   * A capacity of 42 is 21 characters for "GeneratedJsonAdapter(", 20 for "InboxItemCooksnapDTO"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(")
    append("InboxItemCooksnapDTO")
    append(')')
  }
}
