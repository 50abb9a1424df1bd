/*
 * Reads and writes RecipeTsukurepoContainer.Recipe.Ingredient as a JSON object with one required
 * string, "name". fromJson skips every other key and value, and it throws if "name" is null or
 * absent. toJson writes only "name".
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.Recipe.Ingredient>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    /**
     * Looked up once at construction and reused by both fromJson and toJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.Recipe.Ingredient {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With {"name":"a","name":"b"}, the second value overwrites the first, giving "b".
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"amount":"1"} reaches here with name still null, and it throws.
        return RecipeTsukurepoContainer.Recipe.Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Presized builder for the label naming the target type.
     */
    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.Recipe.Ingredient").append(')')
        }
}
