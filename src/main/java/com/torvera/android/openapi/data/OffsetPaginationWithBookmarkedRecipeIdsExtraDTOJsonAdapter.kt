/*
 * Converts between the JSON pagination payload with "total_count", "links" and
 * "bookmarked_recipe_ids" and OffsetPaginationWithBookmarkedRecipeIdsExtraDTO. Three adapters are
 * fetched from Moshi once, at construction: an Int adapter, the OffsetPaginationLinksDTO adapter
 * and a List<Int> adapter. fromJson collects each field into a nullable local and requires all
 * three after the object closes. toJson writes them back in the same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OffsetPaginationWithBookmarkedRecipeIdsExtraDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OffsetPaginationWithBookmarkedRecipeIdsExtraDTO>() {
    /**
     * Names are matched by index: 0 is total_count, 1 is links and 2 is bookmarked_recipe_ids,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
            "bookmarked_recipe_ids")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
        moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

    /**
     * The element type is the boxed Integer (javaObjectType), because a type argument of a
     * parameterized type cannot be a primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
                "bookmarkedRecipeIds")

    override fun fromJson(reader: JsonReader): OffsetPaginationWithBookmarkedRecipeIdsExtraDTO {
        reader.beginObject()
        var totalCount: Int? = null
        var links: OffsetPaginationLinksDTO? = null
        var bookmarkedRecipeIds: List<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the adapter returns null for a value, the value is rejected with
                // unexpectedNull, which names both the Kotlin property and the JSON key.
                0 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCount", "total_count", reader)

                1 -> links = offsetPaginationLinksDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)

                2 -> bookmarkedRecipeIds = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookmarkedRecipeIds", "bookmarked_recipe_ids",
                            reader)
            }
        }
        reader.endObject()
        // For example, {"total_count": 0, "links": {}, "bookmarked_recipe_ids": []} succeeds with
        // a zero count, two null links and an empty list. Leaving out any of the three keys throws
        // missingProperty here.
        return OffsetPaginationWithBookmarkedRecipeIdsExtraDTO(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader),
            bookmarkedRecipeIds = bookmarkedRecipeIds ?: throw Util.missingProperty("bookmarkedRecipeIds", "bookmarked_recipe_ids", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OffsetPaginationWithBookmarkedRecipeIdsExtraDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value.links)
        writer.name("bookmarked_recipe_ids")
        listOfIntAdapter.toJson(writer, value.bookmarkedRecipeIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OffsetPaginationWithBookmarkedRecipeIdsExtraDTO)"
}
