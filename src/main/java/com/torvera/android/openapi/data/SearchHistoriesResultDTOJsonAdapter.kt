/*
 * Reads and writes SearchHistoriesResultDTO, handing the result array to a list adapter that Moshi
 * builds around the SearchHistoryDTO element adapter. A missing or null result stops reading with
 * an error, while unrecognised keys are ignored.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchHistoriesResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchHistoriesResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The parameterized List type keeps the element class, so each entry is parsed by the
     * SearchHistoryDTO adapter rather than as a raw map.
     */
    private val listOfSearchHistoryDTOAdapter: JsonAdapter<List<SearchHistoryDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchHistoryDTO::class.java
            ),
            emptySet(),
            "result"
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchHistoriesResultDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchHistoriesResultDTO {
        var result: List<SearchHistoryDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"result":[]} gives an empty list, {"result":null} throws
                // unexpectedNull here, and {} throws missingProperty after endObject.
                0 -> result = listOfSearchHistoryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchHistoriesResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    /**
     * A null value is refused outright; callers that need nullable output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SearchHistoriesResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfSearchHistoryDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
