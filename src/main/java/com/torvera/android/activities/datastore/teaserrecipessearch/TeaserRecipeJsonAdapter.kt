/*
 * Converts a TeaserRecipe to and from a JSON object with a single required recipes array and skips
 * any other keys. Each array element goes to the Recipe adapter obtained from Moshi at
 * construction, so decoding descends through the Recipe, Media and Custom adapters in turn.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeaserRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserRecipe>() {

    private val options = JsonReader.Options.of(
        "recipes"
    )

    private val listOfRecipeAdapter: JsonAdapter<List<TeaserRecipe.Recipe>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TeaserRecipe.Recipe::class.java
        ),
        emptySet(),
        "recipes"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"TeaserRecipe"})"

    override fun fromJson(reader: JsonReader): TeaserRecipe {
        var recipes: List<TeaserRecipe.Recipe>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If recipes appears more than once, the last list read replaces the earlier ones.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for recipes throws unexpectedNull here, and a missing key
                // throws missingProperty after the loop; an empty array is accepted and yields an
                // empty list.
                0 -> recipes = listOfRecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipes", "recipes", reader)
            }
        }
        reader.endObject()
        return TeaserRecipe(
            recipes ?: throw Util.missingProperty("recipes", "recipes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }
}
