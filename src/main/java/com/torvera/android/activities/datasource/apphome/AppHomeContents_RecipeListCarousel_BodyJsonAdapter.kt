/*
 * Handles the nested body of a recipe list carousel, a JSON object that holds a recipes array and
 * a title object, both required. fromJson passes the array to a List adapter built from a
 * parameterized type, so each element goes through Moshi's adapter for RecipeListCarousel.Recipe.
 * The title goes through the adapter for AppHomeContents.Title, and unrelated keys are skipped.
 * toJson writes recipes before title.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AppHomeContents_RecipeListCarousel_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListCarousel.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipes", "title")

    // Adapter for List<RecipeListCarousel.Recipe>
    private val listOfRecipeAdapter: JsonAdapter<List<AppHomeContents.RecipeListCarousel.Recipe>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.RecipeListCarousel.Recipe::class.java), emptySet(), "recipes")

    private val titleAdapter: JsonAdapter<AppHomeContents.Title?> = moshi.adapter(AppHomeContents.Title::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListCarousel.Body {
        var recipes: List<AppHomeContents.RecipeListCarousel.Recipe>? = null
        var title: AppHomeContents.Title? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipes = listOfRecipeAdapter.fromJson(reader)
                    // An empty array is accepted and gives an empty list; only a JSON null for
                    // recipes throws here.
                    if (recipes == null) throw Util.unexpectedNull("recipes", "recipes", reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty throws instead; for example,
        // {"recipes":[]} on its own fails on title.
        return AppHomeContents.RecipeListCarousel.Body(
                recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListCarousel.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("recipes")
            // The elements are written through the same list adapter used for reading, so the
            // array format matches what fromJson expects.
            listOfRecipeAdapter.toJson(writer, value.recipes)
            writer.name("title")
            titleAdapter.toJson(writer, value.title)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(61) { append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListCarousel.Body").append(')') }
    }
}
