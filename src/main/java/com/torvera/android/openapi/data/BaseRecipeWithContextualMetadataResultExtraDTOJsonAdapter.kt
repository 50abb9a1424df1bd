/*
 * Converts BaseRecipeWithContextualMetadataResultExtraDTO to and from JSON with Moshi, mapping
 * eight snake_case keys to its properties. The constructor gets one delegate adapter per value
 * type from the given Moshi, and both directions reuse them. fromJson matches each key through the
 * options table and keeps each value in a local. It builds the object only after the whole JSON
 * object is read, so a missing required field fails at that point. toJson writes the same eight
 * keys back in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BaseRecipeWithContextualMetadataResultExtraDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<BaseRecipeWithContextualMetadataResultExtraDTO>() {
    /**
     * Key order sets the index that selectName returns, so 0 is bookmarked and 7 is
     * popular_recipe_teaser_description; the cases in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmarked", "goto",
        "current_user_reactions", "reaction_counts", "relevant_reacters",
        "relevant_mutual_followings", "mutual_followings_count",
        "popular_recipe_teaser_description")

    /**
     * Built for the primitive boolean type and shared by both the bookmarked and goto keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "bookmarked")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "currentUserReactions")

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReactionCountDTO::class.java),
            emptySet(), "reactionCounts")

    /**
     * One adapter serves both relevant_reacters and relevant_mutual_followings, since both hold
     * lists of UserThumbnailDTO.
     */
    private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java),
            emptySet(), "relevantReacters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "mutualFollowingsCount")

    /**
     * The only property that accepts null; its result is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "popularRecipeTeaserDescription")

    /**
     * Names the target type for debugging output; 68 is only the starting buffer capacity.
     */
    override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("BaseRecipeWithContextualMetadataResultExtraDTO").append(')') }

    /**
     * Locals start null so that, after the loop, null means the key never appeared; a key given
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BaseRecipeWithContextualMetadataResultExtraDTO {
        var bookmarked: Boolean? = null
        var goto: Boolean? = null
        var currentUserReactions: List<String>? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        var relevantReacters: List<UserThumbnailDTO>? = null
        var relevantMutualFollowings: List<UserThumbnailDTO>? = null
        var mutualFollowingsCount: Int? = null
        var popularRecipeTeaserDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key, or -1 otherwise. For example,
            // in {"goto":true,"extra":1} the key goto gives 1 and extra gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result here throws at once, unlike a missing key, which is only
                    // reported after the loop.
                    bookmarked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarked",
                        "bookmarked", reader)
                }
                1 -> {
                    goto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goto", "goto",
                        reader)
                }
                2 -> {
                    currentUserReactions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentUserReactions", "current_user_reactions", reader)
                }
                3 -> {
                    reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                }
                4 -> {
                    relevantReacters = listOfUserThumbnailDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("relevantReacters", "relevant_reacters", reader)

                }
                5 -> {
                    relevantMutualFollowings = listOfUserThumbnailDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("relevantMutualFollowings",
                            "relevant_mutual_followings", reader)
                }
                6 -> {
                    mutualFollowingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mutualFollowingsCount", "mutual_followings_count", reader)
                }
                7 -> {
                    // A JSON null and an absent key both leave the description null.
                    popularRecipeTeaserDescription = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // The object must be closed before the result is built; any required local still null here
        // throws missingProperty, for example for an object that lacks mutual_followings_count.
        reader.endObject()
        return BaseRecipeWithContextualMetadataResultExtraDTO(
            bookmarked = bookmarked ?: throw Util.missingProperty("bookmarked", "bookmarked", reader),
            goto = goto ?: throw Util.missingProperty("goto", "goto", reader),
            currentUserReactions = currentUserReactions ?: throw Util.missingProperty(
                "currentUserReactions", "current_user_reactions", reader),
            reactionCounts = reactionCounts ?: throw Util.missingProperty("reactionCounts",
                "reaction_counts", reader),
            relevantReacters = relevantReacters ?: throw Util.missingProperty("relevantReacters",
                "relevant_reacters", reader),
            relevantMutualFollowings = relevantMutualFollowings
                    ?: throw Util.missingProperty("relevantMutualFollowings",
                    "relevant_mutual_followings", reader),
            mutualFollowingsCount = mutualFollowingsCount
                    ?: throw Util.missingProperty("mutualFollowingsCount", "mutual_followings_count",
                    reader),
            popularRecipeTeaserDescription = popularRecipeTeaserDescription,
        )
    }

    /**
     * Writes every property, including a null description, in the options order; the writer's
     * serializeNulls setting decides whether that null entry appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: BaseRecipeWithContextualMetadataResultExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmarked")
        booleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("goto")
        booleanAdapter.toJson(writer, value_.goto)
        writer.name("current_user_reactions")
        listOfStringAdapter.toJson(writer, value_.currentUserReactions)
        writer.name("reaction_counts")
        listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
        writer.name("relevant_reacters")
        listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantReacters)
        writer.name("relevant_mutual_followings")
        listOfUserThumbnailDTOAdapter.toJson(writer, value_.relevantMutualFollowings)
        writer.name("mutual_followings_count")
        intAdapter.toJson(writer, value_.mutualFollowingsCount)
        writer.name("popular_recipe_teaser_description")
        nullableStringAdapter.toJson(writer, value_.popularRecipeTeaserDescription)
        writer.endObject()
    }
}
