/*
 * Serializes SearchResultsDTO as a JSON object with a "result" array and an "extra" object, both
 * required. The list adapter is requested for List<SearchResultsItemDTO>. Which concrete item
 * class each element becomes therefore depends on whatever adapter the supplied Moshi gives for
 * that interface type. This class only handles the outer object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfSearchResultsItemDTOAdapter: JsonAdapter<List<SearchResultsItemDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsItemDTO::class.java),
            emptySet(), "result")

    private val searchResultsExtraDTOAdapter: JsonAdapter<SearchResultsExtraDTO> =
        moshi.adapter(SearchResultsExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): SearchResultsDTO {
        var result: List<SearchResultsItemDTO>? = null
        var extra: SearchResultsExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result = listOfSearchResultsItemDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                1 ->
                    extra = searchResultsExtraDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an input that has only an "extra" object, result stays null, and missingProperty for
        // "result" is thrown after the closing brace has been read.
        return SearchResultsDTO(
                result = result ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    /**
     * Writes result before extra, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfSearchResultsItemDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        searchResultsExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchResultsDTO").append(')')
    }
}
