/*
 * Converts an ingredient JSON object, whose name and quantity strings are both optional, to and
 * from QuickRecipeCreatorRecipeSuggestionsIngredientDTO. fromJson walks the object's keys and
 * stores each recognised value in a local, then builds the DTO once endObject succeeds. toJson
 * writes both keys back in a fixed order through the same string adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickRecipeCreatorRecipeSuggestionsIngredientDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuickRecipeCreatorRecipeSuggestionsIngredientDTO>() {

    /**
     * selectName returns a position in this list, so 0 means name and 1 means quantity; reordering
     * the list means changing the when branches too.
     */
    private val options = JsonReader.Options.of("name", "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorRecipeSuggestionsIngredientDTO {
        // Both locals start null, so an absent key and an explicit JSON null both give a null
        // field, and a repeated key keeps its last value.
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuickRecipeCreatorRecipeSuggestionsIngredientDTO(
            name = name,
            quantity = quantity,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorRecipeSuggestionsIngredientDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(70) {
            append("GeneratedJsonAdapter(")
            append("QuickRecipeCreatorRecipeSuggestionsIngredientDTO")
            append(')')
        }
    }
}
