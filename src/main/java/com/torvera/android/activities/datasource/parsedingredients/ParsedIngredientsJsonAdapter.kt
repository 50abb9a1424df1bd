/*
 * Reads and writes ParsedIngredients as a JSON object with one required "ingredients" array of
 * strings. fromJson walks the object's names and matches each against a prebuilt options table. It
 * hands the array to a Moshi list adapter, skips every other key, and builds the result only after
 * endObject. toJson writes the same single key back through that list adapter, which is built once
 * from the Moshi instance passed in.
 */
package com.torvera.android.activities.datasource.parsedingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParsedIngredientsJsonAdapter(moshi: Moshi) : JsonAdapter<ParsedIngredients>() {

    /**
     * selectName returns 0 for "ingredients" and -1 for any other name; the when below branches on
     * those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ingredients")

    /**
     * Built once, so every fromJson and toJson call reuses the same string-list adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ingredients")

    override fun fromJson(source: JsonReader): ParsedIngredients {
        var ingredients: List<String>? = null

        source.beginObject()
        while (source.hasNext()) {
            when (source.selectName(options)) {
                // A JSON null for the array throws instead of being stored. If the key repeats,
                // the last value wins.
                0 -> ingredients = listOfStringAdapter.fromJson(source)
                    ?: throw Util.unexpectedNull("ingredients", "ingredients", source)
                -1 -> {
                    // Unknown name, skip it.
                    source.skipName()
                    // skipValue consumes the whole value, nested or not, so the reader lands on
                    // the next name.
                    source.skipValue()
                }
            }
        }
        source.endObject()

        // An object without the key, such as {}, arrives here with null and throws a
        // missing-property error.
        return ParsedIngredients(
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", source)
        )
    }

    override fun toJson(destination: JsonWriter, ingredients: ParsedIngredients?) {
        // A null value is refused, so callers must wrap the adapter with nullSafe() to write null.
        if (ingredients == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        destination.beginObject()
        destination.name("ingredients")
        listOfStringAdapter.toJson(destination, ingredients.ingredients)
        destination.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ParsedIngredients)"
}
