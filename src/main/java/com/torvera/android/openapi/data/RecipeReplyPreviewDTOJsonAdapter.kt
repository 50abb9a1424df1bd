/*
 * Converts RecipeReplyPreviewDTO to and from a JSON object, handing each of the five fields to a
 * Moshi adapter for its type, built once in the constructor. Reading matches keys against an
 * options table, keeps values in locals and builds the object only after the closing brace, so
 * required fields are checked at the end. Writing emits all five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecipeReplyPreviewDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipeReplyPreviewDTO>() {
  /**
   * The position of each name is the branch number in fromJson's when, so reordering these strings
   * without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "reply", "root_comment",
      "recipe", "cursors")

  private val typeAdapter: JsonAdapter<RecipeReplyPreviewDTO.RecipeReplyPreviewType> =
      moshi.adapter(RecipeReplyPreviewDTO.RecipeReplyPreviewType::class.java, emptySet(), "type")

  /**
   * Nullable because reply and root_comment may be absent or null; the last argument only names
   * the property in error messages.
   */
  private val nullableCommentDTOAdapter: JsonAdapter<CommentDTO?> = moshi.adapter(CommentDTO::class
      .java, emptySet(), "reply")

  private val nullableCommentWithoutRepliesDTOAdapter: JsonAdapter<CommentWithoutRepliesDTO?> =
      moshi.adapter(CommentWithoutRepliesDTO::class.java, emptySet(), "rootComment")

  private val recipePreviewDTOAdapter: JsonAdapter<RecipePreviewDTO> =
      moshi.adapter(RecipePreviewDTO::class.java, emptySet(), "recipe")

  private val replyPreviewCursorsDTOAdapter: JsonAdapter<ReplyPreviewCursorsDTO> =
      moshi.adapter(ReplyPreviewCursorsDTO::class.java, emptySet(), "cursors")

  public override fun fromJson(reader: JsonReader): RecipeReplyPreviewDTO {
    var type: RecipeReplyPreviewDTO.RecipeReplyPreviewType? = null
    var reply: CommentDTO? = null
    var rootComment: CommentWithoutRepliesDTO? = null
    var recipe: RecipePreviewDTO? = null
    var cursors: ReplyPreviewCursorsDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index, or -1 for any key not listed in options.
      when (reader.selectName(options)) {
        // A literal JSON null for a required key fails here, before the missing-property check.
        0 -> type = typeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)

        // A null is kept as is; like every branch, a repeated key overwrites the earlier value.
        1 -> reply = nullableCommentDTOAdapter.fromJson(reader)
        2 -> rootComment = nullableCommentWithoutRepliesDTOAdapter.fromJson(reader)
        3 -> recipe = recipePreviewDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipe", "recipe", reader)

        4 -> cursors = replyPreviewCursorsDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cursors", "cursors", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and throws missingProperty; absent
    // reply or rootComment become null.
    return RecipeReplyPreviewDTO(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      reply = reply,
      rootComment = rootComment,
      recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
      cursors = cursors ?: throw Util.missingProperty("cursors", "cursors", reader)
    )
  }

  /**
   * Both nullable keys are always named; what is written for a null value is left to the nested
   * adapter and the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: RecipeReplyPreviewDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("reply")
    nullableCommentDTOAdapter.toJson(writer, value_.reply)
    writer.name("root_comment")
    nullableCommentWithoutRepliesDTOAdapter.toJson(writer, value_.rootComment)
    writer.name("recipe")
    recipePreviewDTOAdapter.toJson(writer, value_.recipe)
    writer.name("cursors")
    replyPreviewCursorsDTOAdapter.toJson(writer, value_.cursors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RecipeReplyPreviewDTO").append(')') }
}
