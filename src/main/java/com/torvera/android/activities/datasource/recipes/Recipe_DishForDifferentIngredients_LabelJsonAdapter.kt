/*
 * Converts a dish label between Kotlin and a JSON object with two required string keys,
 * search_query and caption. fromJson collects both values in any order and skips unknown keys;
 * only after the object closes does it check that each key was present. toJson always writes
 * search_query and then caption, and one string adapter serves both fields.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_DishForDifferentIngredients_LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients.Label>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search_query", "caption")

    /**
     * The adapter can still yield null for a JSON null, which is why each read below is followed
     * by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "searchQuery")

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients.Label").append(')')
            }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients.Label {
        var searchQuery: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull, naming
                // both the property and its JSON key, before the rest of the object is read.
                0 -> searchQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchQuery",
                    "search_query", reader)
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                    "caption", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails with missingProperty instead: {"caption":"x"} reaches
        // this point with searchQuery still null and throws for search_query.
        return Recipe.DishForDifferentIngredients.Label(
            searchQuery = searchQuery ?: throw Util.missingProperty("searchQuery", "search_query", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.DishForDifferentIngredients.Label?) {
        // Only a null Label is rejected here; wrapping the adapter with nullSafe makes it write a
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_query")
        stringAdapter.toJson(writer, value.searchQuery)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }
}
