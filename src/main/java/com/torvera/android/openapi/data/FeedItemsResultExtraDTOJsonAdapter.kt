/*
 * Converts FeedItemsResultExtraDTO to and from a JSON object with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one delegate adapter per distinct field type,
 * and both directions reuse them. The options table maps JSON keys to the branch indexes used in
 * fromJson. Reading collects each field into a local and builds the object only after the closing
 * brace, so required keys may appear in any order. Writing emits every key in one fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class FeedItemsResultExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemsResultExtraDTO>() {

    /**
     * selectName returns a key's position in this list, so "before" is branch 0 and
     * "reaction_counts" is branch 13. Inserting or reordering a name shifts every later branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("before",
        "after",
        "next_cursor",
        "limit",
        "links",
        "data",
        "bookmarked_recipe_ids",
        "follower_user_ids",
        "followee_user_ids",
        "followee_cookbook_unguessable_ids",
        "total_unseen_items_count",
        "feed_seen",
        "current_user_reactions",
        "reaction_counts")

    /**
     * The before, after and next_cursor fields share this adapter. A JSON null gives Kotlin null
     * here rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "before")

    /**
     * Built from the primitive Int class, unlike nullableIntAdapter, which uses the boxed class so
     * it can hand back null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "limit")

    private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
        moshi.adapter<CursorPaginationLinksDTO>(CursorPaginationLinksDTO::class.java, emptySet(),
        "links")

    private val listOfFeedItemExtraDTOAdapter: JsonAdapter<List<FeedItemExtraDTO>> =
        moshi.adapter<List<FeedItemExtraDTO>>(Types.newParameterizedType(List::class.java,
        FeedItemExtraDTO::class.java), emptySet(), "data")

    /**
     * The element type is the boxed class (javaObjectType) because a parameterized List takes only
     * reference types. This one adapter serves bookmarked_recipe_ids, follower_user_ids and
     * followee_user_ids.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "bookmarkedRecipeIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "followeeCookbookUnguessableIds")

    /**
     * A boxed Int lets total_unseen_items_count be null. Unlike limit, this field is also optional
     * and stays null when its key is absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalUnseenItemsCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "feedSeen")

    private val listOfReactionDTOAdapter: JsonAdapter<List<ReactionDTO>> =
        moshi.adapter<List<ReactionDTO>>(Types.newParameterizedType(List::class.java, ReactionDTO::class.java),
        emptySet(), "currentUserReactions")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
        moshi.adapter<List<ReactionCountDTO>>(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
        emptySet(), "reactionCounts")

    /**
     * The capacity of 45 is the exact output length: 21 characters for the prefix, 23 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FeedItemsResultExtraDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): FeedItemsResultExtraDTO {
        reader.beginObject()
        // Every local starts as null, so after the loop a null means the key never appeared or,
        // for the nullable fields, was JSON null. The required fields are checked when the object
        // is built.
        var before: String? = null
        var after: String? = null
        var nextCursor: String? = null
        var limit: Int? = null
        var links: CursorPaginationLinksDTO? = null
        var data_: List<FeedItemExtraDTO>? = null
        var bookmarkedRecipeIds: List<Int>? = null
        var followerUserIds: List<Int>? = null
        var followeeUserIds: List<Int>? = null
        var followeeCookbookUnguessableIds: List<String>? = null
        var totalUnseenItemsCount: Int? = null
        var feedSeen: Boolean? = null
        var currentUserReactions: List<ReactionDTO>? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> before = nullableStringAdapter.fromJson(reader)
                1 -> after = nullableStringAdapter.fromJson(reader)
                2 -> nextCursor = nullableStringAdapter.fromJson(reader)
                // A key that is present but holds JSON null fails here with unexpectedNull. This
                // is a different error from the missingProperty raised below when the key is
                // absent altogether.
                3 -> limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit",
                    "limit", reader)
                4 -> links = cursorPaginationLinksDTOAdapter.fromJson(reader) 
                    ?: throw unexpectedNull("links", "links", reader)
                5 -> data_ = listOfFeedItemExtraDTOAdapter.fromJson(reader) ?: throw
                    unexpectedNull("data_", "data", reader)
                6 -> bookmarkedRecipeIds = listOfIntAdapter.fromJson(reader) ?:
                    throw unexpectedNull("bookmarkedRecipeIds", "bookmarked_recipe_ids", reader)
                7 -> followerUserIds = listOfIntAdapter.fromJson(reader) ?: throw
                    unexpectedNull("followerUserIds", "follower_user_ids", reader)
                8 -> followeeUserIds = listOfIntAdapter.fromJson(reader) ?: throw
                    unexpectedNull("followeeUserIds", "followee_user_ids", reader)
                9 -> followeeCookbookUnguessableIds = listOfStringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("followeeCookbookUnguessableIds",
                        "followee_cookbook_unguessable_ids", reader)
                // total_unseen_items_count and feed_seen accept null and have no check, so a null
                // value and a missing key both give null.
                10 -> totalUnseenItemsCount = nullableIntAdapter.fromJson(reader)
                11 -> feedSeen = nullableBooleanAdapter.fromJson(reader)
                12 -> currentUserReactions = listOfReactionDTOAdapter.fromJson(reader) ?: throw
                    unexpectedNull("currentUserReactions", "current_user_reactions", reader)
                13 -> reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?: throw
                    unexpectedNull("reactionCounts", "reaction_counts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. Because construction happens only after it, a
        // missing required key is reported only once the whole object has been read.
        reader.endObject()
        // Nine fields are required: limit, links, data and the six lists. Any of them still unset
        // throws missingProperty with its Kotlin name and JSON key. before, after, next_cursor,
        // total_unseen_items_count and feed_seen pass through as read. For example, a body with no
        // "links" key fails here even if every other key is valid.
        return FeedItemsResultExtraDTO(before = before, after = after, nextCursor = nextCursor, limit =
            limit ?: throw missingProperty("limit", "limit", reader), links = links
            ?: throw missingProperty("links", "links", reader), data = data_
            ?: throw missingProperty("data_", "data", reader), bookmarkedRecipeIds =
            bookmarkedRecipeIds
            ?: throw missingProperty("bookmarkedRecipeIds", "bookmarked_recipe_ids", reader),
            followerUserIds =
            followerUserIds ?: throw missingProperty("followerUserIds", "follower_user_ids", reader),
            followeeUserIds =
            followeeUserIds ?: throw missingProperty("followeeUserIds", "followee_user_ids", reader),
            followeeCookbookUnguessableIds =
            followeeCookbookUnguessableIds
            ?: throw missingProperty("followeeCookbookUnguessableIds",
            "followee_cookbook_unguessable_ids", reader),
            totalUnseenItemsCount = totalUnseenItemsCount, feedSeen = feedSeen,
            currentUserReactions = currentUserReactions ?: throw
            missingProperty("currentUserReactions", "current_user_reactions", reader),
            reactionCounts = reactionCounts
            ?: throw missingProperty("reactionCounts", "reaction_counts", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FeedItemsResultExtraDTO?) {
        // Only a non-null object can be written. A caller that needs to write JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, in the same order as the options
        // table. Whether a null value keeps its key depends on the writer's serializeNulls
        // setting.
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
        writer.name("data")
        listOfFeedItemExtraDTOAdapter.toJson(writer, value_.data)
        writer.name("bookmarked_recipe_ids")
        // The three id lists share listOfIntAdapter, matching how fromJson reads them.
        listOfIntAdapter.toJson(writer, value_.bookmarkedRecipeIds)
        writer.name("follower_user_ids")
        listOfIntAdapter.toJson(writer, value_.followerUserIds)
        writer.name("followee_user_ids")
        listOfIntAdapter.toJson(writer, value_.followeeUserIds)
        writer.name("followee_cookbook_unguessable_ids")
        listOfStringAdapter.toJson(writer, value_.followeeCookbookUnguessableIds)
        writer.name("total_unseen_items_count")
        nullableIntAdapter.toJson(writer, value_.totalUnseenItemsCount)
        writer.name("feed_seen")
        nullableBooleanAdapter.toJson(writer, value_.feedSeen)
        writer.name("current_user_reactions")
        listOfReactionDTOAdapter.toJson(writer, value_.currentUserReactions)
        writer.name("reaction_counts")
        listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
        writer.endObject()
    }
}
