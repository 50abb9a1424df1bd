/*
 * Reads and writes an ingredient as a JSON object whose only key is "name". The name is required:
 * an explicit null fails while the value is read, and an absent key fails once the object is
 * closed. Any other keys are skipped.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): Recipe.Ingredient {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the value as well keeps the reader at the next key, even when that
                    // value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // {} throws missingProperty for name; {"name":"salt","qty":2} yields Ingredient("salt").
        return Recipe.Ingredient(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
