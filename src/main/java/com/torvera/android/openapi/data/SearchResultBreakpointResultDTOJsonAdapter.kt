/*
 * Converts SearchResultBreakpointResultDTO to and from JSON with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for a SearchResultBreakpointDTO adapter, and both
 * directions delegate the nested value to it. Reading matches each key against a one-entry options
 * table, keeps the value in a local variable and builds the data class only after the closing
 * brace.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultBreakpointResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultBreakpointResultDTO>() {
    /**
     * selectName returns 0 for the "result" key and -1 for every other name, which is why the when
     * below has only those two branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val searchResultBreakpointDTOAdapter: JsonAdapter<SearchResultBreakpointDTO> =
        moshi.adapter(SearchResultBreakpointDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): SearchResultBreakpointResultDTO {
        var result: SearchResultBreakpointDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result = searchResultBreakpointDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate "result" key leaves the last value. An object with no such key throws
        // missingProperty here, while an explicit JSON null was already rejected inside the loop.
        return SearchResultBreakpointResultDTO(
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultBreakpointResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        searchResultBreakpointDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact length of the text: 21 characters of prefix, 31 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SearchResultBreakpointResultDTO").append(')')
    }
}
