/*
 * Reads and writes the result envelope around a TipDTO, delegating the inner object to the TipDTO
 * adapter from Moshi. The envelope must hold a non-null result; other keys are skipped on input
 * and never written.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val tipDTOAdapter: JsonAdapter<TipDTO> = moshi.adapter(TipDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): TipResultDTO {
        var result: TipDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for result fails here with an unexpected-null error.
                0 -> result = tipDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {"other":1} reaches this point with result still null and throws a
        // missing-property error.
        return TipResultDTO(result ?: throw Util.missingProperty("result", "result", reader))
    }

    override fun toJson(writer: JsonWriter, value: TipResultDTO?) {
        // A null value is refused rather than written as JSON null; callers that need nulls wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        tipDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TipResultDTO"})"
    }
}
