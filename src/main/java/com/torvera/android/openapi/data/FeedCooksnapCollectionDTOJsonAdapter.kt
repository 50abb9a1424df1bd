/*
 * Maps FeedCooksnapCollectionDTO to and from a JSON object, translating the cooksnap_comments key
 * to the cooksnapComments property. Sub-adapters for Int, String and
 * List<CommentWithoutRepliesDTO> are resolved once from the given Moshi and reused on every call.
 * fromJson accepts keys in any order and ignores unknown ones, but all four must be present and
 * non-null. toJson writes them back in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FeedCooksnapCollectionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedCooksnapCollectionDTO>() {
  /**
   * The index order here must match the numbered branches in fromJson, where cooksnap_comments is
   * branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
      "cooksnap_comments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Each element of the list is read and written by Moshi's adapter for CommentWithoutRepliesDTO.
   */
  private val listOfCommentWithoutRepliesDTOAdapter:
      JsonAdapter<List<CommentWithoutRepliesDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentWithoutRepliesDTO::class.java),
      emptySet(), "cooksnapComments")

  public override fun fromJson(reader: JsonReader): FeedCooksnapCollectionDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var cooksnapComments: List<CommentWithoutRepliesDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          // An explicit JSON null is an error here, while an empty array is accepted and gives an
          // empty list.
          cooksnapComments = listOfCommentWithoutRepliesDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cooksnapComments", "cooksnap_comments", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the next hasNext call sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"type":"x","title":"t"} reaches this point with cooksnapComments still
    // null and throws missingProperty naming cooksnapComments and cooksnap_comments.
    return FeedCooksnapCollectionDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cooksnapComments = cooksnapComments ?: throw Util.missingProperty("cooksnapComments",
            "cooksnap_comments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedCooksnapCollectionDTO?): Unit {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cooksnap_comments")
    listOfCommentWithoutRepliesDTOAdapter.toJson(writer, value_.cooksnapComments)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("FeedCooksnapCollectionDTO").append(')') }
}
