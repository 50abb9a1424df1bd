/*
 * Converts a CampaignContent.Recipes.Body to and from a JSON object that has a recipes array and a
 * recommended_keywords object. Each array element is read by the adapter Moshi returns for Recipe,
 * and the keywords object by the adapter for RecommendedKeywords. Both lookups happen once, in the
 * constructor, and are reused on every call. Keys may arrive in any order, and unknown keys are
 * skipped. The result is built only after both known keys have been seen with non-null values.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignContent_Recipes_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Recipes.Body>() {
    /**
     * recipes maps to index 0 and recommended_keywords to index 1 in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipes", "recommended_keywords")
    /**
     * Types.newParameterizedType describes List<Recipe> to Moshi, which lets it return a list
     * adapter that reads each element with the Recipe adapter instead of treating elements as
     * untyped values.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<CampaignContent.Recipes.Body.Recipe>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CampaignContent.Recipes.Body.Recipe::class.java
            ), emptySet(),
            "recipes"
        )
    private val recommendedKeywordsAdapter: JsonAdapter<CampaignContent.Recipes.Body.RecommendedKeywords> =
        moshi.adapter(
            CampaignContent.Recipes.Body.RecommendedKeywords::class.java,
            emptySet(), "recommendedKeywords"
        )

    override fun fromJson(reader: JsonReader): CampaignContent.Recipes.Body? {
        var recipes: List<CampaignContent.Recipes.Body.Recipe>? = null
        var recommendedKeywords: CampaignContent.Recipes.Body.RecommendedKeywords? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is not null and is accepted as an empty list. Only a literal
                // null fails here.
                0 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipes",
                    "recipes", reader
                )
                // If recommended_keywords appears twice, the second value replaces the first,
                // because each match simply reassigns the variable.
                1 -> recommendedKeywords = recommendedKeywordsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recommendedKeywords",
                        "recommended_keywords", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"recipes":[]} with no recommended_keywords gets this far and then throws
        // missingProperty for recommendedKeywords. That is why both fields must be checked here
        // and not inside the loop.
        return CampaignContent.Recipes.Body(
            recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
            recommendedKeywords = recommendedKeywords
                ?: throw Util.missingProperty(
                    "recommendedKeywords",
                    "recommended_keywords", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignContent.Recipes.Body?) {
        // The exception message tells callers to wrap the adapter in nullSafe() when the value may
        // be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipes")
        // Fields are written in this fixed order whatever order the input had, so a round trip can
        // reorder keys.
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.name("recommended_keywords")
        recommendedKeywordsAdapter.toJson(writer, value.recommendedKeywords)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Recipes.Body").append(')')
    }
}
