/*
 * Reads and writes SearchResultsSubscriptionMessageDTO as a JSON object whose only recognised key
 * is type, whose value goes through the Moshi adapter for SearchResultsItemType. Every other key
 * is skipped rather than rejected.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsSubscriptionMessageDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsSubscriptionMessageDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SearchResultsSubscriptionMessageDTO {
        var type: SearchResultsItemType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Options holds just type, so selectName yields 0 for it and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null type value throws an unexpected-null error above, while an object lacking type
        // throws a missing-property error here.
        return SearchResultsSubscriptionMessageDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResultsSubscriptionMessageDTO?) {
        // Null values are rejected; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length of the result: 21 for the prefix, 35 for the class name, 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SearchResultsSubscriptionMessageDTO")
                .append(')')
    }
}
