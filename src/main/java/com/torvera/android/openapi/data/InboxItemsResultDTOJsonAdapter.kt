/*
 * Converts InboxItemsResultDTO to and from JSON with Moshi. It passes the list to a parameterized
 * List<InboxItemDTO> adapter and the paging object to that object's own adapter. fromJson accepts
 * the two keys in any order but requires both, and toJson writes "result" first.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class InboxItemsResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxItemsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")
    /**
     * Types.newParameterizedType builds the full list type, because List<InboxItemDTO> loses its
     * element type at runtime through erasure.
     */
    private val listOfInboxItemDTOAdapter = moshi.adapter<List<InboxItemDTO>>(
        Types.newParameterizedType(List::class.java, InboxItemDTO::class.java),
        emptySet(),
        "result",
    )
    private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
        moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): InboxItemsResultDTO {
        var result: List<InboxItemDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "result" or "extra" that is present but null fails at once, while an empty
                // JSON array is accepted and gives an empty list.
                0 -> result = listOfInboxItemDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("result", "result", reader)
                1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown keys are skipped, so the object may carry fields beyond these two.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object missing either key fails here; for example, {"result":[]} raises
        // missingProperty for "extra".
        return InboxItemsResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
            extra = extra ?: throw missingProperty("extra", "extra", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InboxItemsResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfInboxItemDTOAdapter.toJson(writer, value.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for
     * "InboxItemsResultDTO" and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("InboxItemsResultDTO").append(')')
    }
}
