/*
 * Converts CursorPaginationWithReactionsAndCommentCountsExtraDTO to and from a JSON object,
 * mapping snake_case keys to its properties. Moshi supplies one delegate adapter per value type at
 * construction, and both public methods share them. fromJson buffers values in locals until the
 * object closes and then enforces the required keys. toJson emits all nine keys in a fixed order,
 * and only before, after and next_cursor may be null or missing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CursorPaginationWithReactionsAndCommentCountsExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CursorPaginationWithReactionsAndCommentCountsExtraDTO>() {
    /**
     * selectName maps each key to its position in this list, so the list and the when branches 0
     * to 8 in fromJson must stay in step; -1 means no key matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("before", "after",
            "next_cursor", "limit", "links", "total_count", "comments_count",
            "current_user_reactions", "reaction_counts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "before")

    /**
     * This adapter is shared by limit, total_count and comments_count; Int::class.java is the
     * primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
            moshi.adapter(CursorPaginationLinksDTO::class.java, emptySet(), "links")

    /**
     * The two list adapters are kept separate because their element types differ: ReactionDTO here
     * and ReactionCountDTO below.
     */
    private val listOfReactionDTOAdapter: JsonAdapter<List<ReactionDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReactionDTO::class.java),
            emptySet(), "currentUserReactions")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
            emptySet(), "reactionCounts")

    override fun fromJson(reader: JsonReader): CursorPaginationWithReactionsAndCommentCountsExtraDTO {
        // Locals start as null to mark keys not yet read, so the required-key check can run once
        // after the whole object has been consumed.
        var before: String? = null
        var after: String? = null
        var nextCursor: String? = null
        var limit: Int? = null
        var links: CursorPaginationLinksDTO? = null
        var totalCount: Int? = null
        var commentsCount: Int? = null
        var currentUserReactions: List<ReactionDTO>? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> before = nullableStringAdapter.fromJson(reader)
                1 -> after = nullableStringAdapter.fromJson(reader)
                2 -> nextCursor = nullableStringAdapter.fromJson(reader)
                3 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                }
                4 -> {
                    links = cursorPaginationLinksDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                }
                // Both counts reuse intAdapter; a JSON null here raises a JsonDataException
                // instead of defaulting to zero.
                5 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                            "total_count", reader)
                }
                6 -> {
                    commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentsCount", "comments_count", reader)
                }
                7 -> {
                    // An empty array is accepted and yields an empty list; only null or a missing
                    // key is rejected.
                    currentUserReactions = listOfReactionDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentUserReactions", "current_user_reactions", reader)
                }
                8 -> {
                    reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order, so a body holding only limit and
        // links fails first on totalCount (total_count) with missingProperty.
        return CursorPaginationWithReactionsAndCommentCountsExtraDTO(
                before = before,
                after = after,
                nextCursor = nextCursor,
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader),
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
                commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount",
                        "comments_count", reader),
                currentUserReactions = currentUserReactions ?: throw
                        Util.missingProperty("currentUserReactions", "current_user_reactions", reader),
                reactionCounts = reactionCounts ?: throw Util.missingProperty("reactionCounts",
                        "reaction_counts", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CursorPaginationWithReactionsAndCommentCountsExtraDTO?) {
        // A null value has no JSON form here; wrapping the adapter with nullSafe() makes the
        // wrapper write null itself before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine keys are always written in this order, though null cursor values follow the
        // writer's serializeNulls rule.
        writer.name("before")
        nullableStringAdapter.toJson(writer, value.before)
        writer.name("after")
        nullableStringAdapter.toJson(writer, value.after)
        writer.name("next_cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("links")
        cursorPaginationLinksDTOAdapter.toJson(writer, value.links)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("comments_count")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("current_user_reactions")
        listOfReactionDTOAdapter.toJson(writer, value.currentUserReactions)
        writer.name("reaction_counts")
        listOfReactionCountDTOAdapter.toJson(writer, value.reactionCounts)
        writer.endObject()
    }

    /**
     * The capacity of 75 equals the length of the built string: 21 characters of prefix, 53 of
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("CursorPaginationWithReactionsAndCommentCountsExtraDTO")
                .append(')')
    }
}
