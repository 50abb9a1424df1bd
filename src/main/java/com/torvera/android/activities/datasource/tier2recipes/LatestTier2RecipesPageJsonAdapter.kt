/*
 * Converts one LatestTier2RecipesPage, which pairs a next-page token with a list of Tier2Recipe
 * items, to and from JSON. The list adapter is built from a parameterized List<Tier2Recipe> type,
 * so each element is decoded by whatever adapter Moshi holds for Tier2Recipe. Both keys are
 * required when reading, and toJson writes them in the same order as the Options list.
 */
package com.torvera.android.activities.datasource.tier2recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LatestTier2RecipesPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestTier2RecipesPage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "next_page_token",
        "tier2_recipes"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "nextPageToken"
    )

    /**
     * Types.newParameterizedType keeps the element type, which a bare List class would not carry.
     */
    private val listOfTier2RecipeAdapter: JsonAdapter<List<Tier2Recipe>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Tier2Recipe::class.java
        ),
        emptySet(), "tier2Recipes"
    )

    override fun toJson(writer: JsonWriter, value_: LatestTier2RecipesPage?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("next_page_token")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.name("tier2_recipes")
        listOfTier2RecipeAdapter.toJson(writer, value.tier2Recipes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LatestTier2RecipesPage {
        var nextPageToken: String? = null
        var tier2Recipes: List<Tier2Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both keys reject an explicit null here. An empty list [] is accepted and yields
                // an empty tier2Recipes.
                0 -> nextPageToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextPageToken", "next_page_token", reader)
                1 -> tier2Recipes = listOfTier2RecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tier2Recipes", "tier2_recipes", reader)
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key's absence can only be detected once the whole object has been read, which is why
        // the missingProperty checks sit in the constructor call.
        return LatestTier2RecipesPage(
            nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken", "next_page_token", reader),
            tier2Recipes = tier2Recipes ?: throw Util.missingProperty("tier2Recipes", "tier2_recipes", reader)
        )
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LatestTier2RecipesPage")
        append(')')
    }
}
