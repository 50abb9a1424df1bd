/*
 * Reads and writes QuickRecipeCreatorDishIdeasResultDTO as an object whose only known key,
 * "result", holds an array of dish ideas. Moshi builds the array adapter from the parameterized
 * type List<QuickRecipeCreatorDishIdeasDTO>, and each element goes through the adapter Moshi
 * supplies for that element type. Unknown keys are skipped. A null or absent result throws, but an
 * empty array is accepted and yields an empty list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuickRecipeCreatorDishIdeasResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickRecipeCreatorDishIdeasResultDTO>() {
    private val options = JsonReader.Options.of("result")

    /**
     * The type must be parameterized with the element class; a raw List type would give elements
     * no DTO adapter.
     */
    private val listOfQuickRecipeCreatorDishIdeasDTOAdapter:
            JsonAdapter<List<QuickRecipeCreatorDishIdeasDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuickRecipeCreatorDishIdeasDTO::class.java),
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorDishIdeasResultDTO {
        reader.beginObject()
        var result: List<QuickRecipeCreatorDishIdeasDTO>? = null
        while (reader.hasNext()) {
            // The only branches are 0 for "result" and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    result = listOfQuickRecipeCreatorDishIdeasDTOAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} reaches this check with result still null and throws as a missing
        // property.
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        return QuickRecipeCreatorDishIdeasResultDTO(result)
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorDishIdeasResultDTO?) {
        // Throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfQuickRecipeCreatorDishIdeasDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("QuickRecipeCreatorDishIdeasResultDTO")
                .append(')')
        }
    }
}
