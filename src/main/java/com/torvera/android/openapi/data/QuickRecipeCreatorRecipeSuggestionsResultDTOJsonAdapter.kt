/*
 * Maps a JSON object whose result key holds an array of suggestion objects to
 * QuickRecipeCreatorRecipeSuggestionsResultDTO and back. Each array element goes to the adapter
 * Moshi supplies for QuickRecipeCreatorRecipeSuggestionsDTO, so this class handles only the
 * wrapper object and whether result is present.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuickRecipeCreatorRecipeSuggestionsResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuickRecipeCreatorRecipeSuggestionsResultDTO>() {

    private val options = JsonReader.Options.of("result")

    /**
     * Types.newParameterizedType builds the List<QuickRecipeCreatorRecipeSuggestionsDTO> type at
     * runtime, because a plain class literal would lose the element type and Moshi could not pick
     * the element adapter.
     */
    private val listOfQuickRecipeCreatorRecipeSuggestionsDTOAdapter =
        moshi.adapter<List<QuickRecipeCreatorRecipeSuggestionsDTO>>(
            Types.newParameterizedType(
                List::class.java,
                QuickRecipeCreatorRecipeSuggestionsDTO::class.java
            ),
            emptySet(),
            "result"
        )

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorRecipeSuggestionsResultDTO {
        var result: List<QuickRecipeCreatorRecipeSuggestionsDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list, but a JSON null fails at
                // once with unexpectedNull.
                0 -> result = listOfQuickRecipeCreatorRecipeSuggestionsDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained result, for example {}, the local is still null here and
        // missingProperty is thrown.
        return QuickRecipeCreatorRecipeSuggestionsResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorRecipeSuggestionsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfQuickRecipeCreatorRecipeSuggestionsDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(66) {
            append("GeneratedJsonAdapter(")
            append("QuickRecipeCreatorRecipeSuggestionsResultDTO")
            append(')')
        }
    }
}
