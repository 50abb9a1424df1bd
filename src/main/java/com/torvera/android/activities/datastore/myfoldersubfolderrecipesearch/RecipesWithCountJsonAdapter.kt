/*
 * Converts RecipesWithCount to and from a JSON object with keys "count" and "recipes", both
 * required. The recipe list is delegated to a list adapter that Moshi builds for Recipe, so each
 * element goes through whatever Recipe adapter the Moshi instance has. Fields may arrive in any
 * order; unknown keys are skipped, and the object is validated only after it closes.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecipesWithCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipesWithCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "recipes",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    /**
     * Uses a parameterized List<Recipe> type so Moshi resolves the element adapter, rather than
     * treating the list as raw.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<Recipe>> = moshi.adapter(Types.newParameterizedType(List::class.java, Recipe::class.java), emptySet(), "recipes")

    override fun fromJson(reader: JsonReader): RecipesWithCount {
        var count: Int? = null
        var recipes: List<Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "count": null throws immediately, whereas an absent key is only
                // caught after endObject.
                0 -> count = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("count", "count", reader)

                // An empty array is accepted and yields an empty list; only null or absence fails.
                1 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("recipes", "recipes", reader)

                -1 -> {
                    // Extra response keys are tolerated, so the server may add fields without
                    // breaking decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, only the count error is raised, because it is evaluated first.
        return RecipesWithCount(
            count = count ?: throw com.squareup.moshi.internal.Util.missingProperty("count", "count", reader),
            recipes = recipes ?: throw com.squareup.moshi.internal.Util.missingProperty("recipes", "recipes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipesWithCount?) {
        // Null input throws; callers needing nullable output must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        // Writes the keys in a fixed order, count then recipes, whatever order they were read in.
        intAdapter.toJson(writer, value.count)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecipesWithCount)"
}
