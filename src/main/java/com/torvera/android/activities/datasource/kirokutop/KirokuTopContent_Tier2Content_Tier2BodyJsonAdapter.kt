/*
 * Converts between a JSON object with one required "tier2_recipes" array and a Tier2Body, handing
 * the array to a Moshi list adapter for Tier2Recipe. fromJson scans names into a nullable local,
 * skips unknown keys, and builds the body only after endObject, so a missing key is detected at
 * the end; toJson writes the single field.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KirokuTopContent_Tier2Content_Tier2BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body>() {
    /**
     * selectName returns 0 for "tier2_recipes" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tier2_recipes")

    /**
     * Resolved once in the constructor; each element is read and written by whatever adapter the
     * Moshi instance supplies for Tier2Recipe.
     */
    private val listOfTier2RecipeAdapter: JsonAdapter<List<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe::class.java
            ), emptySet(), "tier2Recipes"
        )

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content.Tier2Body {
        var tier2Recipes: List<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws; if the key repeats, the last value wins.
                0 -> tier2Recipes = listOfTier2RecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tier2Recipes", "tier2_recipes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here with missingProperty rather than
        // yielding an empty list.
        return KirokuTopContent.Tier2Content.Tier2Body(
            tier2Recipes = tier2Recipes ?: throw Util.missingProperty(
                "tier2Recipes",
                "tier2_recipes",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: KirokuTopContent.Tier2Content.Tier2Body?) {
        // Nulls are rejected, so nullable fields must use this adapter through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tier2_recipes")
        listOfTier2RecipeAdapter.toJson(writer, value.tier2Recipes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("KirokuTopContent.Tier2Content.Tier2Body")
                .append(')')
        }
}
