/*
 * Maps SearchResultsBookmarksDTO to a JSON object with "type", "total_count" and "result" members.
 * Three adapters come from the given Moshi when this adapter is built: one for
 * SearchResultsItemType, one for Int and one for a List of SearchResultsRecipeDTO. fromJson
 * accepts the keys in any order, skips unknown ones and demands all three at the end. toJson
 * writes them in the fixed order type, total_count, result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsBookmarksDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsBookmarksDTO>() {
    /**
     * selectName returns the position of the name in this list, so the when branches 0, 1 and 2
     * must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "total_count", "result")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "totalCount")

    private val listOfSearchResultsRecipeDTOAdapter: JsonAdapter<List<SearchResultsRecipeDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsRecipeDTO::class.java),
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): SearchResultsBookmarksDTO {
        var type: SearchResultsItemType? = null
        var totalCount: Int? = null
        var result: List<SearchResultsRecipeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                2 ->
                    result = listOfSearchResultsRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order. An object with none of the three keys therefore
        // reports "type" as the missing property first.
        return SearchResultsBookmarksDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsBookmarksDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("result")
        listOfSearchResultsRecipeDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 prefix characters, 25 for SearchResultsBookmarksDTO
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchResultsBookmarksDTO").append(')')
    }
}
