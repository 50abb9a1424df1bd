/*
 * Converts OffsetPaginationWithChallengeCountsExtraDTO to and from JSON objects with Moshi.
 * fromJson reads total_count, links and counts in any order into local variables, and builds the
 * DTO only after the whole object has been read. toJson writes the same three keys in a fixed
 * order. Nested values go through adapters that the constructor fetches once from the Moshi
 * instance.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OffsetPaginationWithChallengeCountsExtraDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffsetPaginationWithChallengeCountsExtraDTO>() {
    /**
     * The position of each key sets the index that selectName returns: total_count is 0, links is
     * 1 and counts is 2. If these strings are reordered, the when branches in fromJson must be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
            "counts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCount")

    private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
            moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

    private val offsetPaginationWithChallengeCountsExtraAllOfCountsDTOAdapter:
            JsonAdapter<OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO> =
            moshi.adapter(OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO::class.java,
            emptySet(), "counts")

    /**
     * Each local starts as null, so a key that never appeared can be told apart from one that was
     * read. A repeated key overwrites the earlier value. An explicit JSON null fails at once
     * through unexpectedNull, while an absent key fails only after endObject through
     * missingProperty.
     */
    public override fun fromJson(reader: JsonReader): OffsetPaginationWithChallengeCountsExtraDTO {
        var totalCount: Int? = null
        var links: OffsetPaginationLinksDTO? = null
        var counts: OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO? = null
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
                2 -> {
                    counts =
                            offsetPaginationWithChallengeCountsExtraAllOfCountsDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("counts", "counts", reader)
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OffsetPaginationWithChallengeCountsExtraDTO(
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
                links = links ?: throw Util.missingProperty("links", "links", reader),
                counts = counts ?: throw Util.missingProperty("counts", "counts", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: OffsetPaginationWithChallengeCountsExtraDTO?) {
        // A null DTO is rejected here, so callers with a nullable value need the nullSafe wrapper
        // that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("links")
        offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
        writer.name("counts")
        offsetPaginationWithChallengeCountsExtraAllOfCountsDTOAdapter.toJson(writer, value_.counts)
        writer.endObject()
    }

    /**
     * The capacity of 65 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 43
     * for the class name and 1 for ")".
     */
    public override fun toString(): String =
            buildString(65) {
                append("GeneratedJsonAdapter(")
                append("OffsetPaginationWithChallengeCountsExtraDTO")
                append(')')
            }
}
