/*
 * Converts between JSON objects and TitleToIngredients by streaming, and hands the list itself to
 * a Moshi list-of-strings adapter. fromJson walks the object's keys, keeps the last "ingredients"
 * value if the key repeats, and skips every other key. toJson writes exactly that one key and
 * rejects a null value.
 */
package com.torvera.android.activities.datasource.titletoingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TitleToIngredientsJsonAdapter(moshi: Moshi) : JsonAdapter<TitleToIngredients>() {
    /**
     * Matching against this precomputed name set makes selectName return 0 for "ingredients" and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ingredients")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ingredients")

    override fun fromJson(reader: JsonReader): TitleToIngredients {
        var ingredients: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the key fails at once, while an absent key fails only after the
                // object closes.
                0 -> ingredients = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleToIngredients(
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitleToIngredients?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingredients")
        listOfStringAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TitleToIngredients)"
}
