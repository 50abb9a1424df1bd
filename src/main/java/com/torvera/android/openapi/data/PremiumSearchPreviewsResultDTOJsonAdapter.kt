/*
 * Serializes PremiumSearchPreviewsResultDTO as a JSON object with one required "result" array. The
 * array is handled by a List<PremiumSearchPreviewDTO> adapter built from the supplied Moshi.
 * Reading checks each key against the options table, skips unknown keys, and refuses a null or
 * missing result. Writing emits the single key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumSearchPreviewsResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumSearchPreviewsResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The parameterized List type lets Moshi supply a collection adapter that in turn uses the
     * PremiumSearchPreviewDTO adapter for each element.
     */
    private val listOfPremiumSearchPreviewDTOAdapter: JsonAdapter<List<PremiumSearchPreviewDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PremiumSearchPreviewDTO::class.java),
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): PremiumSearchPreviewsResultDTO {
        var result: List<PremiumSearchPreviewDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array [] is accepted and gives an empty list; only a JSON null is
                    // rejected here.
                    result = listOfPremiumSearchPreviewDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "result", "result", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PremiumSearchPreviewsResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumSearchPreviewsResultDTO?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("result")
        listOfPremiumSearchPreviewDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Capacity 52 only presizes the builder; the resulting text is
     * GeneratedJsonAdapter(PremiumSearchPreviewsResultDTO).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PremiumSearchPreviewsResultDTO").append(')')
    }
}
