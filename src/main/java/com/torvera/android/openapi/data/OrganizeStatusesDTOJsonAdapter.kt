/*
 * Converts OrganizeStatusesDTO to and from a JSON object with Moshi. The child adapters come from
 * the Moshi instance once, in the constructor. Reading walks the object's keys, hands each known
 * value to its child adapter, skips unknown keys, and builds the DTO only after the object closes
 * with both fields present. Writing emits result, then extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrganizeStatusesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizeStatusesDTO>() {

    /**
     * selectName returns 0 for result, 1 for extra and -1 for any other key, and the when branches
     * in fromJson rely on that order.
     */
    private val options = JsonReader.Options.of("result", "extra")

    private val listOfOrganizeStatusesItemDTOAdapter = moshi.adapter<List<OrganizeStatusesItemDTO>>(
        Types.newParameterizedType(
            List::class.java, OrganizeStatusesItemDTO::class.java
        ),
        emptySet(),
        "result"
    )

    private val offsetPaginationExtraDTOAdapter = moshi.adapter<OffsetPaginationExtraDTO>(
        OffsetPaginationExtraDTO::class.java,
        emptySet(),
        "extra"
    )

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrganizeStatusesDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizeStatusesDTO {
        var result: List<OrganizeStatusesItemDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may come in any order, and a repeated key overwrites the earlier value. A
                // null from a child adapter throws instead of being stored.
                0 -> result = listOfOrganizeStatusesItemDTOAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "result", "result", reader
                )
                1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "extra", "extra", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // naming both the Kotlin and the JSON name.
        return OrganizeStatusesDTO(result = result ?: throw Util.missingProperty("result", "result",
                reader), extra =
        extra ?: throw Util.missingProperty("extra", "extra", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrganizeStatusesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfOrganizeStatusesItemDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
