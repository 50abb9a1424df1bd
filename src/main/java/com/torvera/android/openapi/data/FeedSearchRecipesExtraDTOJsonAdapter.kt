/*
 * Converts FeedSearchRecipesExtraDTO to and from a JSON object with seven snake_case keys, all
 * required and all non-null. Five delegate adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call. One list-of-Int adapter serves all three id-list fields.
 * fromJson matches each key to an index in the options table and fills one nullable local per
 * field. Only after the closing brace does it check that every field arrived, and then it builds
 * the DTO. toJson writes the same seven keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedSearchRecipesExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedSearchRecipesExtraDTO>() {

    /**
     * selectName returns the position of each name in this list as its index, so the when branches
     * in fromJson depend on this order. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookmarked_recipe_ids",
        "constructed_query",
        "follower_user_ids",
        "followee_user_ids",
        "current_user_reactions",
        "reaction_counts",
        "search_variations"
    )

    /**
     * The element type is boxed Integer because generic list elements cannot be primitive. This
     * one instance decodes bookmarked_recipe_ids, follower_user_ids and followee_user_ids alike,
     * whatever label is passed here.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "bookmarkedRecipeIds"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "constructedQuery")

    /**
     * Construction fails here if the Moshi instance cannot supply an adapter for ReactionDTO, and
     * the same holds for the element types of the two adapters below.
     */
    private val listOfReactionDTOAdapter: JsonAdapter<List<ReactionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReactionDTO::class.java
            ),
            emptySet(),
            "currentUserReactions"
        )

    private val listOfReactionCountDTOAdapter: JsonAdapter<List<ReactionCountDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReactionCountDTO::class.java
            ),
            emptySet(),
            "reactionCounts"
        )

    private val listOfSearchVariationDTOAdapter: JsonAdapter<List<SearchVariationDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchVariationDTO::class.java
            ),
            emptySet(),
            "searchVariations"
        )

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A key present
     * with JSON null throws unexpectedNull at that key. A key that never appears throws
     * missingProperty only after the whole object is read, so the two cases give different errors.
     * Example: {"constructed_query": null} fails at that key, before bookmarked_recipe_ids is ever
     * checked.
     */
    override fun fromJson(reader: JsonReader): FeedSearchRecipesExtraDTO {
        // Null in these locals means "not seen yet", so a local that is still null after the loop
        // marks an absent key.
        var bookmarkedRecipeIds: List<Int>? = null
        var constructedQuery: String? = null
        var followerUserIds: List<Int>? = null
        var followeeUserIds: List<Int>? = null
        var currentUserReactions: List<ReactionDTO>? = null
        var reactionCounts: List<ReactionCountDTO>? = null
        var searchVariations: List<SearchVariationDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bookmarkedRecipeIds = listOfIntAdapter.fromJson(reader)
                    if (bookmarkedRecipeIds == null) {
                        throw Util.unexpectedNull(
                            "bookmarkedRecipeIds",
                            "bookmarked_recipe_ids",
                            reader
                        )
                    }
                }

                1 -> {
                    constructedQuery = stringAdapter.fromJson(reader)
                    if (constructedQuery == null) {
                        throw Util.unexpectedNull("constructedQuery", "constructed_query", reader)
                    }
                }

                2 -> {
                    followerUserIds = listOfIntAdapter.fromJson(reader)
                    if (followerUserIds == null) {
                        throw Util.unexpectedNull("followerUserIds", "follower_user_ids", reader)
                    }
                }

                3 -> {
                    followeeUserIds = listOfIntAdapter.fromJson(reader)
                    if (followeeUserIds == null) {
                        throw Util.unexpectedNull("followeeUserIds", "followee_user_ids", reader)
                    }
                }

                4 -> {
                    currentUserReactions = listOfReactionDTOAdapter.fromJson(reader)
                    if (currentUserReactions == null) {
                        throw Util.unexpectedNull(
                            "currentUserReactions",
                            "current_user_reactions",
                            reader
                        )
                    }
                }

                5 -> {
                    reactionCounts = listOfReactionCountDTOAdapter.fromJson(reader)
                    if (reactionCounts == null) {
                        throw Util.unexpectedNull("reactionCounts", "reaction_counts", reader)
                    }
                }

                6 -> {
                    searchVariations = listOfSearchVariationDTOAdapter.fromJson(reader)
                    if (searchVariations == null) {
                        throw Util.unexpectedNull("searchVariations", "search_variations", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value under the unknown key, including any
                    // nested array or object, so extra fields from the server do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks, so a missing-property error is raised
        // only once the object has been fully consumed.
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing the error names
        // only the first, bookmarked_recipe_ids before constructed_query and so on.
        if (bookmarkedRecipeIds == null) {
            throw Util.missingProperty(
                "bookmarkedRecipeIds",
                "bookmarked_recipe_ids",
                reader
            )
        }
        if (constructedQuery == null) {
            throw Util.missingProperty(
                "constructedQuery",
                "constructed_query",
                reader
            )
        }
        if (followerUserIds == null) {
            throw Util.missingProperty(
                "followerUserIds",
                "follower_user_ids",
                reader
            )
        }
        if (followeeUserIds == null) {
            throw Util.missingProperty(
                "followeeUserIds",
                "followee_user_ids",
                reader
            )
        }
        if (currentUserReactions == null) {
            throw Util.missingProperty(
                "currentUserReactions",
                "current_user_reactions",
                reader
            )
        }
        if (reactionCounts == null) {
            throw Util.missingProperty(
                "reactionCounts",
                "reaction_counts",
                reader
            )
        }
        if (searchVariations == null) {
            throw Util.missingProperty(
                "searchVariations",
                "search_variations",
                reader
            )
        }
        // The checks above smart-cast every local to non-null, so the constructor receives no
        // nulls.
        return FeedSearchRecipesExtraDTO(
            bookmarkedRecipeIds = bookmarkedRecipeIds,
            constructedQuery = constructedQuery,
            followerUserIds = followerUserIds,
            followeeUserIds = followeeUserIds,
            currentUserReactions = currentUserReactions,
            reactionCounts = reactionCounts,
            searchVariations = searchVariations
        )
    }

    /**
     * The value is nullable only by type. A null argument throws instead of writing JSON null, so
     * callers who want null output must wrap this adapter with nullSafe(). The fields are written
     * in the fixed order below, however they were read.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: FeedSearchRecipesExtraDTO?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmarked_recipe_ids")
        listOfIntAdapter.toJson(writer, value_.bookmarkedRecipeIds)
        writer.name("constructed_query")
        stringAdapter.toJson(writer, value_.constructedQuery)
        writer.name("follower_user_ids")
        listOfIntAdapter.toJson(writer, value_.followerUserIds)
        writer.name("followee_user_ids")
        listOfIntAdapter.toJson(writer, value_.followeeUserIds)
        writer.name("current_user_reactions")
        listOfReactionDTOAdapter.toJson(writer, value_.currentUserReactions)
        writer.name("reaction_counts")
        listOfReactionCountDTOAdapter.toJson(writer, value_.reactionCounts)
        writer.name("search_variations")
        listOfSearchVariationDTOAdapter.toJson(writer, value_.searchVariations)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the label: 21 characters for the prefix with its
     * opening parenthesis, 25 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("FeedSearchRecipesExtraDTO").append(')')
        }
    }
}
