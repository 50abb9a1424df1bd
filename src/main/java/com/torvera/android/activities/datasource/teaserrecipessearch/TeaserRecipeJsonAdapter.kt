/*
 * Reads and writes TeaserRecipe as a JSON object with one recipes array. The array is handled by a
 * list-of-Recipe adapter that Moshi builds from a parameterized List type. Other keys are skipped
 * on read, and recipes must be present and non-null.
 */
package com.torvera.android.activities.datasource.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeaserRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("recipes")

    /**
     * The parameterized type lets Moshi choose Recipe as the element adapter; a bare List class
     * carries no element type.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<TeaserRecipe.Recipe>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TeaserRecipe.Recipe::class.java
            ), emptySet(), "recipes"
        )

    override fun toString(): String = "GeneratedJsonAdapter(TeaserRecipe)"

    override fun fromJson(reader: JsonReader): TeaserRecipe {
        reader.beginObject()
        var recipes: List<TeaserRecipe.Recipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list, which is accepted. Only a JSON null or
                    // a missing key fails: {"recipes":null} throws here, and {} throws at the
                    // return.
                    recipes = listOfRecipeAdapter.fromJson(reader)
                    if (recipes == null) throw Util.unexpectedNull(
                        "recipes",
                        "recipes",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserRecipe(
            recipes = recipes ?: throw Util.missingProperty(
                "recipes",
                "recipes",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.endObject()
    }
}
