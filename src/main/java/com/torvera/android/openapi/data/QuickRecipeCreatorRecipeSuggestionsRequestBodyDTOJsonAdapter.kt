/*
 * Reads and writes QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO as a JSON object. dish_idea
 * must be present and non-null, while available_ingredients may be absent or null. fromJson
 * collects values into nullable locals during the key loop and checks the required one only after
 * endObject, so a missing key is reported at the end of the object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickRecipeCreatorRecipeSuggestionsRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO>() {

    private val options = JsonReader.Options.of("available_ingredients", "dish_idea")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "availableIngredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dishIdea")

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO {
        var availableIngredients: String? = null
        var dishIdea: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableIngredients = nullableStringAdapter.fromJson(reader)
                // A dish_idea given as JSON null fails here with unexpectedNull, while a dish_idea
                // that never appears fails later with missingProperty; for example,
                // {"available_ingredients":"eggs"} reaches the constructor call with dishIdea
                // still null.
                1 -> dishIdea = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dishIdea", "dish_idea", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"dish_idea":"soup"} alone, availableIngredients stays null and the DTO is built
        // normally.
        return QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO(
            availableIngredients = availableIngredients,
            dishIdea = dishIdea ?: throw missingProperty("dishIdea", "dish_idea", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // available_ingredients is always named, and a null value is handed to the nullable
        // adapter, so the writer's own null setting decides whether the key appears.
        writer.name("available_ingredients")
        nullableStringAdapter.toJson(writer, value_.availableIngredients)
        writer.name("dish_idea")
        stringAdapter.toJson(writer, value_.dishIdea)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(71) {
            append("GeneratedJsonAdapter(")
            append("QuickRecipeCreatorRecipeSuggestionsRequestBodyDTO")
            append(')')
        }
    }
}
