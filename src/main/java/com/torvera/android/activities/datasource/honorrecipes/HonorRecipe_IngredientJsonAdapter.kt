/*
 * Converts HonorRecipe.Ingredient to and from a one-field JSON object with Moshi, reusing a string
 * adapter built at construction. fromJson keeps the last "name" seen, skips every other key and
 * throws if name is absent or null. toJson always writes exactly the name field.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorRecipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HonorRecipe.Ingredient>() {

    /**
     * Index 0 in this list is the branch taken for "name"; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(HonorRecipe.Ingredient)"

    override fun fromJson(reader: JsonReader): HonorRecipe.Ingredient {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"salt","qty":2} gives Ingredient("salt"), since "qty" is skipped, while
        // {} throws.
        return HonorRecipe.Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorRecipe.Ingredient?) {
        // A null ingredient is rejected, so lists holding null elements fail when written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
