/*
 * Converts JSON objects to and from CursorPaginationWithReactionsExtraDTO for Moshi, mapping
 * snake_case keys such as next_cursor and current_user_reactions to the matching properties. The
 * constructor gets one delegate adapter per distinct property type from the given Moshi instance.
 * fromJson accepts keys in any order, collects them into locals and builds the object only after
 * the closing brace; toJson writes every property in a fixed order. before, after and next_cursor
 * may be null or absent, but the other four keys must be present with non-null values when
 * reading.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CursorPaginationWithReactionsExtraDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CursorPaginationWithReactionsExtraDTO>() {
  /**
   * Positions in this list are the indices selectName returns, so the when branches in fromJson
   * depend on this exact order; a key that is not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("before",
      "after", "next_cursor", "limit", "links", "current_user_reactions", "reaction_counts")

  /**
   * One delegate serves before, after and next_cursor, each of which may hold a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "before")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "limit")

  private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
      moshi.adapter(CursorPaginationLinksDTO::class.java, emptySet(), "links")

  private val listOfReactionDTOAdapter: JsonAdapter<List<ReactionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactionDTO::class.java),
      emptySet(), "currentUserReactions")

  private val listOfReactionCountDTOAdapter:
      JsonAdapter<List<ReactionCountDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
      emptySet(), "reactionCounts")

  override fun fromJson(reader: JsonReader): CursorPaginationWithReactionsExtraDTO {
    var before: String? = null
    var after: String? = null
    var nextCursor: String? = null
    var limit: Int? = null
    var links: CursorPaginationLinksDTO? = null
    var currentUserReactions: List<ReactionDTO>? = null
    var reactionCounts: List<ReactionCountDTO>? = null
    reader.beginObject()
    // If a key repeats, every occurrence is read and the last one wins, because each branch simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> before = nullableStringAdapter.fromJson(reader)
        1 -> after = nullableStringAdapter.fromJson(reader)
        2 -> nextCursor = nullableStringAdapter.fromJson(reader)
        3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        // A null result here means the key was present with a null value and is reported as
        // unexpectedNull; a key that never appears is caught only after the loop, as
        // missingProperty.
        4 -> links = cursorPaginationLinksDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("links", "links", reader)
        5 -> currentUserReactions = listOfReactionDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentUserReactions", "current_user_reactions", reader)
        6 -> reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never seen. For example, an object holding only
    // "limit": 20 and "links" fails on currentUserReactions.
    return CursorPaginationWithReactionsExtraDTO(
        before = before,
        after = after,
        nextCursor = nextCursor,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader),
        currentUserReactions = currentUserReactions ?: throw Util.missingProperty("currentUserReactions",
            "current_user_reactions", reader),
        reactionCounts = reactionCounts ?: throw Util.missingProperty("reactionCounts",
            "reaction_counts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CursorPaginationWithReactionsExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("before")
    nullableStringAdapter.toJson(writer, value_.before)
    writer.name("after")
    nullableStringAdapter.toJson(writer, value_.after)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("links")
    cursorPaginationLinksDTOAdapter.toJson(writer, value_.links)
    writer.name("current_user_reactions")
    listOfReactionDTOAdapter.toJson(writer, value_.currentUserReactions)
    writer.name("reaction_counts")
    listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
    writer.endObject()
  }

  /**
   * The capacity 59 is the exact length: 21 for "GeneratedJsonAdapter(", 37 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("CursorPaginationWithReactionsExtraDTO").append(')')
  }
}
