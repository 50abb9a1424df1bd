/*
 * Reads and writes RecipeCharacterLimitResultDTO as a JSON object with a single "result" key. The
 * nested object goes to the RecipeCharacterLimitDTO adapter that Moshi supplies. Unknown keys are
 * skipped, and a null or absent "result" fails the read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeCharacterLimitResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipeCharacterLimitResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * It is resolved through Moshi once, at construction, so it is whatever adapter that Moshi
     * instance returns for RecipeCharacterLimitDTO.
     */
    private val recipeCharacterLimitDTOAdapter: JsonAdapter<RecipeCharacterLimitDTO> =
        moshi.adapter(RecipeCharacterLimitDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): RecipeCharacterLimitResultDTO {
        var result: RecipeCharacterLimitDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result =
                        recipeCharacterLimitDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is built after endObject, so a body with no "result" key, such as {}, throws
        // missingProperty here.
        return RecipeCharacterLimitResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipeCharacterLimitResultDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        recipeCharacterLimitDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("RecipeCharacterLimitResultDTO").append(')')
        }
}
