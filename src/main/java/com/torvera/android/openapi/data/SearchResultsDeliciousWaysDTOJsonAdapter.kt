/*
 * Turns SearchResultsDeliciousWaysDTO into a JSON object with "type" and "result" members and
 * back. At construction it takes a SearchResultsItemType adapter and a List<DeliciousWayDTO>
 * adapter from the given Moshi. Both methods hand each member's value to these adapters and handle
 * only the object's braces and key names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsDeliciousWaysDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsDeliciousWaysDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "result")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    private val listOfDeliciousWayDTOAdapter: JsonAdapter<List<DeliciousWayDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliciousWayDTO::class.java),
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): SearchResultsDeliciousWaysDTO {
        var type: SearchResultsItemType? = null
        var result: List<DeliciousWayDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched in whatever order they arrive. A repeated key overwrites the
            // earlier value, so of two "result" arrays only the later one is kept.
            when (reader.selectName(options)) {
                0 ->
                    type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    result = listOfDeliciousWayDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "type" or "result" throws missingProperty; no field gets a default value.
        return SearchResultsDeliciousWaysDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsDeliciousWaysDTO?) {
        // A null DTO is refused. A non-null value is written with its members in the order type,
        // then result.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("result")
        listOfDeliciousWayDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 51 = 21 prefix characters + 29 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SearchResultsDeliciousWaysDTO").append(')')
    }
}
