/*
 * Reads and writes SearchQueryWrapperResultDTO as a JSON object with one required key, "result".
 * The value of that key goes to a nested SearchQueryWrapperDTO adapter, which is fetched from the
 * Moshi instance once, when this adapter is built. fromJson finds the key wherever it appears and
 * skips any other keys, while toJson always writes exactly that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchQueryWrapperResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchQueryWrapperResultDTO>() {
    /**
     * selectName returns the matched index into these names, so branch 0 in fromJson stands for
     * "result".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val searchQueryWrapperDTOAdapter: JsonAdapter<SearchQueryWrapperDTO> =
        moshi.adapter(SearchQueryWrapperDTO::class.java, emptySet(), "result")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SearchQueryWrapperResultDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchQueryWrapperResultDTO {
        // Stays null until the key is seen; if "result" appears twice, the later value overwrites
        // the earlier one.
        var result: SearchQueryWrapperDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = searchQueryWrapperDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped before its value, since selectName leaves an
                    // unmatched name unconsumed.
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the whole object is consumed, so {} reaches endObject and
        // then throws missingProperty for "result".
        reader.endObject()
        return SearchQueryWrapperResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchQueryWrapperResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        searchQueryWrapperDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
