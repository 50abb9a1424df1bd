/*
 * Converts a Tier2Body, a JSON object whose one required key tier2_recipes holds an array, to and
 * from Kotlin. A Moshi list adapter reads and writes the array, and each element goes to the
 * adapter Moshi resolves for Tier2Recipe. Unknown keys are skipped, and a null or missing array
 * throws.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_Tier2Content_Tier2BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tier2_recipes")

    /**
     * The element type must be carried through newParameterizedType so that each array entry is
     * decoded as a Tier2Recipe.
     */
    private val listOfTier2RecipeAdapter: JsonAdapter<List<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe::class.java), emptySet(), "tier2Recipes")

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content.Tier2Body {
        var tier2Recipes: List<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0
                -> tier2Recipes = listOfTier2RecipeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tier2Recipes", "tier2_recipes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tier2_recipes": []} yields an empty list, while {} throws missingProperty for
        // tier2Recipes.
        return KirokuTopContent.Tier2Content.Tier2Body(
            tier2Recipes = tier2Recipes ?: throw
            Util.missingProperty("tier2Recipes", "tier2_recipes", reader)
        )
    }

    /**
     * Writes {"tier2_recipes": [...]} with one entry per list element. A null value_ throws.
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.Tier2Content.Tier2Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tier2_recipes")
        listOfTier2RecipeAdapter.toJson(writer, value_.tier2Recipes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KirokuTopContent.Tier2Content.Tier2Body" + ")"
}
