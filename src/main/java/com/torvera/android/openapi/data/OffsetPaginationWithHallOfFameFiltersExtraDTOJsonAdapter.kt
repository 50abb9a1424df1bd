/*
 * Converts OffsetPaginationWithHallOfFameFiltersExtraDTO to and from JSON objects with Moshi.
 * total_count and links are required when reading, while filters is optional and may be null.
 * Unknown keys are skipped, and the two required values are checked only after the object ends.
 * toJson writes the three keys in a fixed order through adapters fetched once from Moshi in the
 * constructor.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OffsetPaginationWithHallOfFameFiltersExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffsetPaginationWithHallOfFameFiltersExtraDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
            "filters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCount")

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
            moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

    /**
     * The nullable type lets this adapter return null for a JSON null. For that reason, branch 2
     * in fromJson has no unexpectedNull check.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "filters")

    public override fun fromJson(reader: JsonReader): OffsetPaginationWithHallOfFameFiltersExtraDTO {
        var totalCount: Int? = null
        var links: OffsetPaginationLinksDTO? = null
        var filters: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalCount", "total_count", reader)
                }
                1 -> {
                    links = offsetPaginationLinksDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                }
                // Both an explicit null and a missing filters key leave this as null, so the DTO
                // cannot tell the two cases apart.
                2 -> filters = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required values are checked here. filters passes through unchanged, whether
        // it is null or not.
        return OffsetPaginationWithHallOfFameFiltersExtraDTO(
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader),
                filters = filters
                )
    }

    public override fun toJson(writer: JsonWriter, value_: OffsetPaginationWithHallOfFameFiltersExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
        writer.name("filters")
        // A null filters list is passed to the adapter as is. The writer's own null handling
        // decides how it appears in the output.
        nullableListOfStringAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    /**
     * The capacity of 67 is the exact length: 21 for the prefix, 45 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(67) {
                append("GeneratedJsonAdapter(")
                append("OffsetPaginationWithHallOfFameFiltersExtraDTO")
                append(')')
            }
}
