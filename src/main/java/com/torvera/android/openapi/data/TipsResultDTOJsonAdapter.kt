/*
 * Reads and writes TipsResultDTO as a JSON object whose "result" array is parsed element by
 * element into TipDTO and whose "extra" object goes to the OffsetPaginationExtraDTO adapter.
 * fromJson gathers both into nullable locals and builds the DTO only after the object closes, so
 * missing keys are reported once the whole object is consumed. toJson writes result first, then
 * extra, with the same two adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TipsResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * Types.newParameterizedType keeps the TipDTO element type that List::class.java alone erases.
     * Without it, the array elements would not be read with the TipDTO adapter.
     */
    private val listOfTipDTOAdapter: JsonAdapter<List<TipDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TipDTO::class.java), emptySet(), "result"
    )

    private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
        moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): TipsResultDTO {
        var result: List<TipDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array is accepted and yields an empty list. Only an explicit
                    // null for result is rejected here.
                    result = listOfTipDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader
                    )
                }
                1 -> {
                    extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extra", "extra", reader
                    )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"result":[]} with no extra throws missingProperty for extra, while
        // {"result":[],"extra":{...}} builds a DTO with an empty list.
        return TipsResultDTO(result = result ?: throw Util.missingProperty("result", "result", reader),
            extra = extra ?: throw Util.missingProperty("extra", "extra", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TipsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfTipDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * 35 is the label's exact length: 21 prefix characters, 13 for TipsResultDTO and one
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TipsResultDTO").append(')')
    }
}
