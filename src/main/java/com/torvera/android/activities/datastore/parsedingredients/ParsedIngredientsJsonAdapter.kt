/*
 * Reads and writes ParsedIngredients as a JSON object whose only required key, "ingredients",
 * holds a string array, and hands that array to a List<String> adapter built from the given Moshi.
 * fromJson matches names against a prebuilt options table, skips unknown keys and fails when the
 * key is null or absent. toJson rejects a null value.
 */
package com.torvera.android.activities.datastore.parsedingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParsedIngredientsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParsedIngredients>() {

    /**
     * selectName returns 0 for "ingredients" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ingredients")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ingredients")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("ParsedIngredients").append(')')
        }

    override fun fromJson(reader: JsonReader): ParsedIngredients {
        var ingredients: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit {"ingredients": null} fails here. A repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> ingredients = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ingredients", "ingredients", reader
                    )

                -1 -> {
                    // Unknown keys are dropped, so {"extra":1,"ingredients":["salt"]} yields
                    // ["salt"].
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails for an object without the key, such as {}.
        return ParsedIngredients(
            ingredients = ingredients
                ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParsedIngredients?) {
        if (value_ == null) {
            // Null is never written. Callers that need nullable output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingredients")
        listOfStringAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
