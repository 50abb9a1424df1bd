/*
 * Reads and writes TipWithExtraResultDTO as a JSON object with keys "result" and "extra". Each
 * nested value goes to the TipDTO or TipExtraMetadataDTO adapter fetched from Moshi when this
 * adapter is built. fromJson collects both values while scanning the object and builds the DTO
 * only after endObject. toJson writes the two keys in that same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipWithExtraResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipWithExtraResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val tipDTOAdapter: JsonAdapter<TipDTO> = moshi.adapter(
        TipDTO::class.java, emptySet(), "result"
    )

    private val tipExtraMetadataDTOAdapter: JsonAdapter<TipExtraMetadataDTO> =
        moshi.adapter(TipExtraMetadataDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): TipWithExtraResultDTO {
        var result: TipDTO? = null
        var extra: TipExtraMetadataDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both fields are required: an explicit null fails here at once, and an absent
                    // key fails when the DTO is built below.
                    result = tipDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader
                    )
                }
                1 -> {
                    extra = tipExtraMetadataDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extra", "extra", reader
                    )
                }
                -1 -> {
                    // Keys outside the options list are skipped, name first and then value,
                    // instead of raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if the object held only "result", this throws missingProperty for extra. If a
        // key repeats, its last value is the one kept.
        return TipWithExtraResultDTO(result = result ?: throw Util.missingProperty("result",
            "result", reader), extra = extra ?: throw Util.missingProperty("extra", "extra", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TipWithExtraResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        tipDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        tipExtraMetadataDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * 43 is the label's exact length: 21 prefix characters, 21 for TipWithExtraResultDTO and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TipWithExtraResultDTO").append(')')
    }
}
