/*
 * Converts SearchBarPlaceholderResultDTO to and from a JSON object whose result key holds an array
 * of placeholder objects. The list adapter built in the constructor does the array work and hands
 * each element to Moshi's adapter for SearchBarPlaceholderDTO. This class only finds the key,
 * skips unknown names and checks for null or absence. toJson writes the list back under the same
 * key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchBarPlaceholderResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchBarPlaceholderResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * newParameterizedType builds the full List<SearchBarPlaceholderDTO> type, which lets Moshi
     * pick the element adapter used for every array entry.
     */
    private val listOfSearchBarPlaceholderDTOAdapter: JsonAdapter<List<SearchBarPlaceholderDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchBarPlaceholderDTO::class.java,
            ),
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): SearchBarPlaceholderResultDTO {
        var result: List<SearchBarPlaceholderDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes. A JSON null here throws at once,
                // while a missing key is caught after the loop.
                0 ->
                    result =
                        listOfSearchBarPlaceholderDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchBarPlaceholderResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchBarPlaceholderResultDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfSearchBarPlaceholderDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchBarPlaceholderResultDTO")
            .append(')')
    }
}
