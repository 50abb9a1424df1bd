/*
 * Converts TipExtraMetadataDTO to and from JSON with one child adapter per value type rather than
 * per property, so the thumbnail-list adapter serves three fields and the int adapter serves two.
 * fromJson gathers values into nullable locals as keys arrive in any order, then builds the DTO
 * after endObject and throws for any of the eight keys that is absent. toJson writes all eight
 * keys in declaration order. No property is optional, so every branch rejects an explicit null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class TipExtraMetadataDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipExtraMetadataDTO>() {
    /**
     * The index of each name in this list equals its branch number in fromJson; reordering the
     * names without renumbering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_user_reactions",
        "reaction_counts", "relevant_reacters", "likes_count", "liked_by_current_user",
        "relevant_likers", "relevant_mutual_followings", "mutual_followings_count")

    /**
     * The list itself may be empty but not null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "currentUserReactions")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
            emptySet(), "reactionCounts")

    /**
     * The last argument is the property name Moshi uses in error messages, so although it says
     * relevantReacters, the same adapter also reads relevant_likers and
     * relevant_mutual_followings.
     */
    private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java),
            emptySet(), "relevantReacters")

    /**
     * Shared by likes_count and mutual_followings_count; a fractional value such as 2.5 makes the
     * reader throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "likesCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "likedByCurrentUser")

    override fun fromJson(reader: JsonReader): TipExtraMetadataDTO {
        // A null in these locals records that a key has not been read yet, because a successful
        // parse never stores null.
        var currentUserReactions: List<String>? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        var relevantReacters: List<UserThumbnailDTO>? = null
        var likesCount: Int? = null
        var likedByCurrentUser: Boolean? = null
        var relevantLikers: List<UserThumbnailDTO>? = null
        var relevantMutualFollowings: List<UserThumbnailDTO>? = null
        var mutualFollowingsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws unexpectedNull with the Kotlin name first
                // and the JSON key second; for example, "likes_count": null reports likesCount and
                // likes_count.
                0 -> currentUserReactions = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentUserReactions", "current_user_reactions",
                            reader)
                1 -> reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                // Cases 2, 5 and 6 share one adapter, so they parse the same way and differ only
                // in which local they fill.
                2 -> relevantReacters = listOfUserThumbnailDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relevantReacters", "relevant_reacters", reader)
                3 -> likesCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("likesCount", "likes_count", reader)
                4 -> likedByCurrentUser = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("likedByCurrentUser", "liked_by_current_user", reader)
                5 -> relevantLikers = listOfUserThumbnailDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relevantLikers", "relevant_likers", reader)
                6 -> relevantMutualFollowings = listOfUserThumbnailDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relevantMutualFollowings",
                            "relevant_mutual_followings", reader)
                7 -> mutualFollowingsCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mutualFollowingsCount", "mutual_followings_count",
                            reader)
                -1 -> {
                    // Unknown keys are skipped with their full value, so an extra nested object
                    // does not stop the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are missing, the first one
        // listed, current_user_reactions, is the one reported.
        return TipExtraMetadataDTO(
            currentUserReactions = currentUserReactions ?:
                    throw Util.missingProperty("currentUserReactions", "current_user_reactions", reader),
            reactionCounts = reactionCounts ?:
                    throw Util.missingProperty("reactionCounts", "reaction_counts", reader),
            relevantReacters = relevantReacters ?:
                    throw Util.missingProperty("relevantReacters", "relevant_reacters", reader),
            likesCount = likesCount ?:
                    throw Util.missingProperty("likesCount", "likes_count", reader),
            likedByCurrentUser = likedByCurrentUser ?:
                    throw Util.missingProperty("likedByCurrentUser", "liked_by_current_user", reader),
            relevantLikers = relevantLikers ?:
                    throw Util.missingProperty("relevantLikers", "relevant_likers", reader),
            relevantMutualFollowings = relevantMutualFollowings ?:
                    throw Util.missingProperty("relevantMutualFollowings", "relevant_mutual_followings",
                        reader),
            mutualFollowingsCount = mutualFollowingsCount ?:
                    throw Util.missingProperty("mutualFollowingsCount", "mutual_followings_count",
                        reader)
        )
    }

    /**
     * Every property is non-null, so all eight keys are always written; an empty list becomes []
     * and a zero count becomes 0.
     */
    override fun toJson(writer: JsonWriter, value_: TipExtraMetadataDTO?) {
        // A null argument is refused rather than written as JSON null; a caller that needs null
        // must use nullSafe().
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
        writer.name("likes_count")
        intAdapter.toJson(writer, value_.likesCount)
        writer.name("liked_by_current_user")
        booleanAdapter.toJson(writer, value_.likedByCurrentUser)
        writer.name("relevant_likers")
        listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantLikers)
        writer.name("relevant_mutual_followings")
        listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantMutualFollowings)
        writer.name("mutual_followings_count")
        intAdapter.toJson(writer, value_.mutualFollowingsCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TipExtraMetadataDTO").append(')')
    }
}
