/*
 * Converts SearchResultsSpellingSuggestionDTO to and from a JSON object with the keys type, text
 * and suggestion_type. Reading matches each key against a prebuilt options table and hands its
 * value to a delegate adapter obtained once from Moshi in the constructor. The DTO is built only
 * after the whole object is consumed. Writing emits the three keys in a fixed order through the
 * same delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsSpellingSuggestionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsSpellingSuggestionDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text",
            "suggestion_type")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    /**
     * One String adapter serves both text and suggestion_type, since neither carries qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): SearchResultsSpellingSuggestionDTO {
        var type: SearchResultsItemType? = null
        var text: String? = null
        var suggestionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (type 0, text 1, suggestion_type 2) or
            // -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> suggestionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestionType", "suggestion_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so JSON key order is free, but
        // an absent key throws a missing-property error naming both the Kotlin and JSON names.
        return SearchResultsSpellingSuggestionDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            suggestionType = suggestionType ?: throw
                    Util.missingProperty("suggestionType", "suggestion_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResultsSpellingSuggestionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("suggestion_type")
        stringAdapter.toJson(writer, value.suggestionType)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchResultsSpellingSuggestionDTO").append(')')
    }
}
