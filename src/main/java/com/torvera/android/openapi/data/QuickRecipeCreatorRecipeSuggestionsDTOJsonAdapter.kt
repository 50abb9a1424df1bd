/*
 * Converts QuickRecipeCreatorRecipeSuggestionsDTO to and from a JSON object with five required
 * keys. Three adapters do the work: one String adapter shared by title, description and serving,
 * one for the ingredient list and one for the list of step strings. fromJson fills nullable locals
 * as keys arrive, in any order, and skips unknown keys. Each field throws at once if its value is
 * JSON null; after the object closes, the first field still unset, checked in declaration order,
 * is reported missing. toJson writes the five keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuickRecipeCreatorRecipeSuggestionsDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickRecipeCreatorRecipeSuggestionsDTO>() {
    /**
     * selectName returns the position of a name in this list, so 0 to 4 map to title, description,
     * serving, ingredients and steps; the when branches in fromJson must follow this order.
     */
    private val options =
        JsonReader.Options.of("title", "description", "serving", "ingredients", "steps")

    /**
     * One String adapter handles title, description and serving; the "title" label only appears in
     * Moshi's error text if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title")

    /**
     * The ingredient elements go through whatever adapter Moshi resolves for
     * QuickRecipeCreatorRecipeSuggestionsIngredientDTO.
     */
    private val listOfQuickRecipeCreatorRecipeSuggestionsIngredientDTOAdapter:
            JsonAdapter<List<QuickRecipeCreatorRecipeSuggestionsIngredientDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuickRecipeCreatorRecipeSuggestionsIngredientDTO::class.java),
            emptySet(), "ingredients")

    /**
     * Each step is decoded as a plain string, and the list keeps the order of the array.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java),
        emptySet(), "steps")

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorRecipeSuggestionsDTO {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var serving: String? = null
        var ingredients: List<QuickRecipeCreatorRecipeSuggestionsIngredientDTO>? = null
        var steps: List<String>? = null
        // If a key appears twice, the later value replaces the earlier one, because each branch
        // only assigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                // The serving value must be a JSON string; Moshi's String adapter decides what
                // other tokens it accepts.
                2 -> {
                    serving = stringAdapter.fromJson(reader)
                    if (serving == null) {
                        throw Util.unexpectedNull("serving", "serving", reader)
                    }
                }
                // An empty array is accepted and gives an empty list; only JSON null throws here.
                3 -> {
                    ingredients =
                        listOfQuickRecipeCreatorRecipeSuggestionsIngredientDTOAdapter.fromJson(
                            reader)
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                }
                4 -> {
                    steps = listOfStringAdapter.fromJson(reader)
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", reader)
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
        // The checks run in declaration order. For example, with {"title":"x","steps":[]} the
        // title check passes, and the description check throws before the missing serving or
        // ingredients are ever checked.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (serving == null) {
            throw Util.missingProperty("serving", "serving", reader)
        }
        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }
        if (steps == null) {
            throw Util.missingProperty("steps", "steps", reader)
        }
        return QuickRecipeCreatorRecipeSuggestionsDTO(
            title,
            description,
            serving,
            ingredients,
            steps
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorRecipeSuggestionsDTO?) {
        // A null DTO throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("serving")
        stringAdapter.toJson(writer, value_.serving)
        writer.name("ingredients")
        // The ingredient list is written through the same adapter that read it.
        listOfQuickRecipeCreatorRecipeSuggestionsIngredientDTOAdapter.toJson(
            writer,
            value_.ingredients)
        writer.name("steps")
        listOfStringAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String {
        // 60 is only the builder's starting capacity; longer text still fits.
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("QuickRecipeCreatorRecipeSuggestionsDTO")
                .append(')')
        }
    }
}
