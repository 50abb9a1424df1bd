/*
 * Reads and writes SearchResult as JSON for Moshi, delegating count to an int adapter and recipes
 * to a parameterized List adapter. fromJson matches keys against a precomputed options table,
 * skips unknown keys, and requires both fields to be present and non-null. toJson always writes
 * both fields in a fixed order.
 */
package com.torvera.android.activities.datastore.myfolderrecipesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult>() {
    /**
     * The order fixes the indexes selectName returns: 0 for count and 1 for recipes, matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "recipes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

    private val listOfRecipeAdapter: JsonAdapter<List<SearchResult.Recipe>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        SearchResult.Recipe::class.java), emptySet(), "recipes")

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(SearchResult)": 21 plus 12 plus
     * 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SearchResult").append(')') }

    public override fun fromJson(reader: JsonReader): SearchResult {
        var count: Int? = null
        var recipes: List<SearchResult.Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown key, selectName returns -1 without consuming it, so that branch must
            // skip both the name and its value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, as a separate case from an absent key,
                // which is caught after the loop.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                1 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipes",
                        "recipes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and an absent one throws; for example {"count":3}
        // alone fails on recipes.
        return SearchResult(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }
}
