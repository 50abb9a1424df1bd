/*
 * Reads and writes SearchResultsAddRecipePromptDTO as a JSON object with one "type" member, using
 * a SearchResultsItemType adapter taken from the passed Moshi at construction. fromJson walks the
 * object's names, keeps the last "type" value it sees and skips all other keys. It then requires
 * that "type" was present before building the DTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsAddRecipePromptDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsAddRecipePromptDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
        moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SearchResultsAddRecipePromptDTO {
        var type: SearchResultsItemType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "type" fails here with unexpectedNull rather than reaching the
                // constructor.
                0 -> type =
                    searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the key and skipValue consumes its
                    // value, even a nested one, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsAddRecipePromptDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsAddRecipePromptDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 53 matches the final text: 21 characters of prefix, 31 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SearchResultsAddRecipePromptDTO").append(')')
    }
}
