/*
 * Converts IngredientSuggestionsResultDTO to and from JSON. It reads only the "result" key and
 * passes the array to a list adapter built once from Moshi. Each element is parsed by the adapter
 * for SearchPremiumIngredientSuggestionDTO, so this class only enforces that the list is present
 * and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IngredientSuggestionsResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<IngredientSuggestionsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * newParameterizedType builds the full List<SearchPremiumIngredientSuggestionDTO> type, so
     * Moshi can resolve an adapter for the elements.
     */
    private val listOfSearchPremiumIngredientSuggestionDTOAdapter:
            JsonAdapter<List<SearchPremiumIngredientSuggestionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchPremiumIngredientSuggestionDTO::class.java
            ), emptySet(), "result"
        )

    override fun fromJson(reader: JsonReader): IngredientSuggestionsResultDTO {
        var result: List<SearchPremiumIngredientSuggestionDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and gives an empty list. Only a null or absent
                    // "result" is rejected.
                    result =
                        listOfSearchPremiumIngredientSuggestionDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IngredientSuggestionsResultDTO(
            result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IngredientSuggestionsResultDTO?) {
        // Refuses null; use nullSafe() where the value may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfSearchPremiumIngredientSuggestionDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is 21, plus 30 for "IngredientSuggestionsResultDTO", plus 1.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("IngredientSuggestionsResultDTO").append(')')
        }
    }
}
