/*
 * Converts between a JSON object with optional "next" and "prev" link objects and
 * OffsetPaginationLinksDTO. Both keys share one nullable OffsetPaginationLinkDTO adapter from
 * Moshi, so each link is read with the same href and page rules. Nothing here is required: a
 * missing key leaves its value null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffsetPaginationLinksDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OffsetPaginationLinksDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next", "prev")

    private val nullableOffsetPaginationLinkDTOAdapter:
            JsonAdapter<OffsetPaginationLinkDTO?> =
        moshi.adapter(
            OffsetPaginationLinkDTO::class.java,
            emptySet(),
            "next"
        )

    /**
     * An empty object {} yields next = null and prev = null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OffsetPaginationLinksDTO {
        reader.beginObject()
        var next: OffsetPaginationLinkDTO? = null
        var prev: OffsetPaginationLinkDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> next = nullableOffsetPaginationLinkDTOAdapter.fromJson(reader)
                1 -> prev = nullableOffsetPaginationLinkDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OffsetPaginationLinksDTO(
            next = next,
            prev = prev
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OffsetPaginationLinksDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.name is called for both keys even when the value is null. Whether a null pair
        // appears in the output is left to the link adapter and the writer.
        writer.beginObject()
        writer.name("next")
        nullableOffsetPaginationLinkDTOAdapter.toJson(writer, value.next)
        writer.name("prev")
        nullableOffsetPaginationLinkDTOAdapter.toJson(writer, value.prev)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OffsetPaginationLinksDTO)"
}
