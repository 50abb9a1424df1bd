/*
 * Reads and writes PremiumProvenRecipesResultDTO as a JSON object whose only known key is
 * "result". The nested value goes to a ProvenRecipesDTO adapter taken from the supplied Moshi.
 * Keys are matched through a prebuilt options table and unknown keys are skipped. The wrapper is
 * built only after the whole object has been consumed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumProvenRecipesResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumProvenRecipesResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val provenRecipesDTOAdapter: JsonAdapter<ProvenRecipesDTO> =
        moshi.adapter(
            ProvenRecipesDTO::class.java,
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): PremiumProvenRecipesResultDTO {
        var result: ProvenRecipesDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once. If "result" appears twice, the later value
                    // overwrites the earlier one.
                    result = provenRecipesDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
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
        return PremiumProvenRecipesResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PremiumProvenRecipesResultDTO?) {
        // Writing null is refused outright, so the adapter must be wrapped before it can serve a
        // nullable property.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("result")
        provenRecipesDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PremiumProvenRecipesResultDTO").append(')')
    }
}
