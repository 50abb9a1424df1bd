/*
 * Converts VisitedRecipesExtraDTO to and from a JSON object with Moshi. The constructor looks up
 * five property adapters once from the Moshi instance, and every fromJson and toJson call reuses
 * them. fromJson reads the object key by key, matches each name against the options table and
 * keeps each value in a local nullable variable. It builds the DTO only after the whole object is
 * consumed, so all five properties must be present and non-null. toJson writes the same five keys
 * in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VisitedRecipesExtraDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VisitedRecipesExtraDTO>() {
    /**
     * The position of each key here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order; a new key is appended and given its own branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_count",
            "links",
            "visited_at_dates",
            "bookmarked_recipe_ids",
            "goto_recipe_ids",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "totalCount",
        )

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
        moshi.adapter(
            OffsetPaginationLinksDTO::class.java,
            emptySet(),
            "links",
        )

    /**
     * MutableMap::class.java stands for java.util.Map, so the object under visited_at_dates is
     * read as String keys mapped to String values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                String::class.java,
            ),
            emptySet(),
            "visitedAtDates",
        )

    /**
     * One list adapter serves both bookmarked_recipe_ids and goto_recipe_ids, since both are lists
     * of boxed Int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "bookmarkedRecipeIds",
        )

    override fun fromJson(reader: JsonReader): VisitedRecipesExtraDTO {
        // Each local starts null, so after the loop a null means the key never appeared; a key
        // that appears twice keeps its last value.
        var totalCount: Int? = null
        var links: OffsetPaginationLinksDTO? = null
        var visitedAtDates: Map<String, String>? = null
        var bookmarkedRecipeIds: List<Int>? = null
        var gotoRecipeIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null on a required key fails here at once, naming both the Kotlin
                    // property and the JSON key, instead of waiting for the missing-property check
                    // after the loop.
                    totalCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalCount", "total_count", reader,
                            )
                }

                1 -> {
                    links =
                        offsetPaginationLinksDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "links", "links", reader,
                            )
                }

                2 -> {
                    visitedAtDates =
                        mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "visitedAtDates",
                                "visited_at_dates",
                                reader,
                            )
                }

                3 -> {
                    bookmarkedRecipeIds =
                        listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bookmarkedRecipeIds",
                                "bookmarked_recipe_ids",
                                reader,
                            )
                }

                4 -> {
                    gotoRecipeIds =
                        listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "gotoRecipeIds", "goto_recipe_ids", reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is skipped first, and skipValue then consumes the whole
                    // value, nested objects or arrays included, so an extra key is ignored without
                    // upsetting the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-property checks run only after endObject; for example {"total_count": 3} alone
        // throws for links, the first missing property in argument order.
        return VisitedRecipesExtraDTO(
            totalCount = totalCount
                ?: throw Util.missingProperty(
                    "totalCount",
                    "total_count", reader,
                ),
            links = links ?: throw Util.missingProperty(
                "links", "links",
                reader,
            ),
            visitedAtDates = visitedAtDates
                ?: throw Util.missingProperty(
                    "visitedAtDates",
                    "visited_at_dates", reader,
                ),
            bookmarkedRecipeIds = bookmarkedRecipeIds
                ?: throw Util.missingProperty(
                    "bookmarkedRecipeIds",
                    "bookmarked_recipe_ids", reader,
                ),
            gotoRecipeIds = gotoRecipeIds
                ?: throw Util.missingProperty(
                    "gotoRecipeIds",
                    "goto_recipe_ids", reader,
                ),
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VisitedRecipesExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the options order, and all five are always written because every
        // property is non-null.
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
        writer.name("visited_at_dates")
        mapOfStringStringAdapter.toJson(writer, value_.visitedAtDates)
        writer.name("bookmarked_recipe_ids")
        listOfIntAdapter.toJson(writer, value_.bookmarkedRecipeIds)
        writer.name("goto_recipe_ids")
        listOfIntAdapter.toJson(writer, value_.gotoRecipeIds)
        writer.endObject()
    }

    /**
     * The capacity 44 is the 21-character prefix, plus the 22-character type name, plus the
     * closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("VisitedRecipesExtraDTO")
        append(')')
    }
}
