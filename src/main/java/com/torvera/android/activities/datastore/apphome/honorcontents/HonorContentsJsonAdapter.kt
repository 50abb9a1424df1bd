/*
 * Converts between HonorContents and a JSON object with three snake_case keys, each holding a
 * nested object that is parsed or written by an adapter the given Moshi supplies at construction.
 * All three properties are optional: a missing key or an explicit JSON null leaves the property
 * null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HonorContentsJsonAdapter(moshi: Moshi) : JsonAdapter<HonorContents>() {

    /**
     * The order of these names fixes the indices that selectName returns below, so 0, 1 and 2 must
     * stay in step with the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("featured_honor_recipe", "recent_honor_recipes", "categories")

    private val nullableFeaturedHonorRecipeAdapter: JsonAdapter<HonorContents.FeaturedHonorRecipe?> =
            moshi.adapter(HonorContents.FeaturedHonorRecipe::class.java, emptySet(),
                    "featuredHonorRecipe")

    private val nullableRecentHonorRecipesAdapter: JsonAdapter<HonorContents.RecentHonorRecipes?> =
            moshi.adapter(HonorContents.RecentHonorRecipes::class.java, emptySet(),
                    "recentHonorRecipes")

    private val nullableCategoriesAdapter: JsonAdapter<HonorContents.Categories?> =
            moshi.adapter(HonorContents.Categories::class.java, emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents)"

    override fun fromJson(reader: JsonReader): HonorContents {
        reader.beginObject()
        var featuredHonorRecipe: HonorContents.FeaturedHonorRecipe? = null
        var recentHonorRecipes: HonorContents.RecentHonorRecipes? = null
        var categories: HonorContents.Categories? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> featuredHonorRecipe = nullableFeaturedHonorRecipeAdapter.fromJson(reader)
                1 -> recentHonorRecipes = nullableRecentHonorRecipesAdapter.fromJson(reader)
                2 -> categories = nullableCategoriesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HonorContents(featuredHonorRecipe, recentHonorRecipes, categories)
    }

    override fun toJson(writer: JsonWriter, value: HonorContents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null. Whether the null appears in the
        // output or the name is dropped depends on the writer's serializeNulls setting.
        writer.name("featured_honor_recipe")
        nullableFeaturedHonorRecipeAdapter.toJson(writer, value.featuredHonorRecipe)
        writer.name("recent_honor_recipes")
        nullableRecentHonorRecipesAdapter.toJson(writer, value.recentHonorRecipes)
        writer.name("categories")
        nullableCategoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
