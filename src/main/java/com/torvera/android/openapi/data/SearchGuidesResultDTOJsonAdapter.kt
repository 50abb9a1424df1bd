/*
 * Reads and writes SearchGuidesResultDTO by handing the result array to a list adapter from Moshi,
 * which in turn resolves the adapter for each SearchGuideDTO element. The result key is required
 * and must not be null, and any other key is skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchGuidesResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchGuidesResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class literal would
     * lose.
     */
    private val listOfSearchGuideDTOAdapter: JsonAdapter<List<SearchGuideDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchGuideDTO::class.java
            ),
            emptySet(),
            "result"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchGuidesResultDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchGuidesResultDTO {
        var result: List<SearchGuideDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a null or an absent
                // key fails.
                0 -> result = listOfSearchGuideDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown keys are skipped name first and then value, so nested objects or
                    // arrays under them are consumed whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchGuidesResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchGuidesResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfSearchGuideDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
