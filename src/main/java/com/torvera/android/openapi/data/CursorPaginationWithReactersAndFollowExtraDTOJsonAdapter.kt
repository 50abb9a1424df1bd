/*
 * Reads and writes CursorPaginationWithReactersAndFollowExtraDTO as a JSON object with snake_case
 * keys, using Moshi. The constructor asks Moshi once for one adapter per value type, and fromJson
 * and toJson hand each property to those shared adapters. fromJson collects values into local
 * variables while walking the object and builds the DTO only after endObject, so keys may arrive
 * in any order. toJson writes all nine keys in one fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CursorPaginationWithReactersAndFollowExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CursorPaginationWithReactersAndFollowExtraDTO>() {
    /**
     * selectName returns the index of the matched key (0 for before through 8 for
     * followee_user_ids) or -1 for an unknown one, and the when branches in fromJson rely on these
     * positions, so reordering or inserting strings here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("before", "after", "next_cursor",
            "limit", "links", "total_reacters_count", "reaction_counts", "follower_user_ids",
            "followee_user_ids")

    /**
     * One adapter is shared by before, after and next_cursor, just as intAdapter is shared by
     * limit and total_reacters_count.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "before")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
            moshi.adapter(CursorPaginationLinksDTO::class.java, emptySet(), "links")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
            emptySet(), "reactionCounts")

    /**
     * Int::class.javaObjectType asks for boxed Integer elements, because a generic List type
     * argument cannot be the primitive int; both user id lists use this one adapter.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "followerUserIds")

    override fun fromJson(reader: JsonReader): CursorPaginationWithReactersAndFollowExtraDTO {
        // A null local means the key has not been read yet; only the three cursor strings may stay
        // null, and the rest are checked after the loop.
        var before: String? = null
        var after: String? = null
        var nextCursor: String? = null
        var limit: Int? = null
        var links: CursorPaginationLinksDTO? = null
        var totalReactersCount: Int? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        var followerUserIds: List<Int>? = null
        var followeeUserIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is simply reassigned, so the last value wins.
            when (reader.selectName(options)) {
                0 -> before = nullableStringAdapter.fromJson(reader)
                1 -> after = nullableStringAdapter.fromJson(reader)
                2 -> nextCursor = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null for this or any other required key ends parsing with a
                    // JsonDataException instead of leaving a default.
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                }
                4 -> {
                    links = cursorPaginationLinksDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                }
                5 -> {
                    totalReactersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalReactersCount", "total_reacters_count", reader)
                }
                6 -> {
                    reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                }
                7 -> {
                    followerUserIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "followerUserIds", "follower_user_ids", reader)
                }
                8 -> {
                    followeeUserIds = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("followeeUserIds", "followee_user_ids", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught here, in argument order: an object holding only limit
        // and links fails with missingProperty for total_reacters_count, the first unset one.
        return CursorPaginationWithReactersAndFollowExtraDTO(
                before = before,
                after = after,
                nextCursor = nextCursor,
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader),
                totalReactersCount = totalReactersCount ?: throw
                        Util.missingProperty("totalReactersCount", "total_reacters_count", reader),
                reactionCounts = reactionCounts ?: throw Util.missingProperty("reactionCounts",
                        "reaction_counts", reader),
                followerUserIds = followerUserIds ?: throw Util.missingProperty("followerUserIds",
                        "follower_user_ids", reader),
                followeeUserIds = followeeUserIds ?: throw Util.missingProperty("followeeUserIds",
                        "followee_user_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CursorPaginationWithReactersAndFollowExtraDTO?) {
        // Null is rejected rather than written as JSON null; callers that need null output wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("before")
        // A null cursor is passed to the string adapter as null, so whether its key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.before)
        writer.name("after")
        nullableStringAdapter.toJson(writer, value.after)
        writer.name("next_cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("links")
        cursorPaginationLinksDTOAdapter.toJson(writer, value.links)
        writer.name("total_reacters_count")
        intAdapter.toJson(writer, value.totalReactersCount)
        writer.name("reaction_counts")
        listOfReactionCountDTOAdapter.toJson(writer, value.reactionCounts)
        writer.name("follower_user_ids")
        listOfIntAdapter.toJson(writer, value.followerUserIds)
        writer.name("followee_user_ids")
        listOfIntAdapter.toJson(writer, value.followeeUserIds)
        writer.endObject()
    }

    /**
     * The capacity of 67 is the exact length: 21 characters for GeneratedJsonAdapter(, 45 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("CursorPaginationWithReactersAndFollowExtraDTO")
                .append(')')
    }
}
