/*
 * Maps the body of a tagged vertical recipe list between JSON and
 * AppHomeContents.RecipeListVerticalWithTag.Body, which holds a title, a list of recipes and an
 * optional more entry. title and recipes are required and may not be null, while more is stored
 * without any check. fromJson reads keys in any order and checks the required ones after the
 * object closes. toJson writes title, recipes, then more.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVerticalWithTag_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListVerticalWithTag.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "recipes", "more")
    private val titleAdapter: JsonAdapter<AppHomeContents.Title> = moshi.adapter(AppHomeContents.Title::class.java, emptySet(), "title")
    /**
     * Built from the parameterized type List<AppHomeContents.Recipe>, so Moshi supplies a list
     * adapter that decodes each element with the Recipe adapter. An empty JSON array gives an
     * empty list, which passes the required check.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<AppHomeContents.Recipe>> = moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.Recipe::class.java), emptySet(), "recipes")
    private val nullableMoreAdapter: JsonAdapter<AppHomeContents.RecipeListVerticalWithTag.Body.More> = moshi.adapter(AppHomeContents.RecipeListVerticalWithTag.Body.More::class.java, emptySet(), "more")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVerticalWithTag.Body {
        var title: AppHomeContents.Title? = null
        var recipes: List<AppHomeContents.Recipe>? = null
        // Unlike the other locals, more has no missing-property check later, so an absent more key
        // leaves it null and is a valid outcome.
        var more: AppHomeContents.RecipeListVerticalWithTag.Body.More? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipes", "recipes", reader)
                // The result is stored as is, with no null check, because the Body accepts more as
                // null.
                2 -> more = nullableMoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.RecipeListVerticalWithTag.Body(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
                more = more
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVerticalWithTag.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        // The more key is written even when value.more is null; handling of that null is left to
        // nullableMoreAdapter.
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value.more)
        writer.endObject()
    }

    /**
     * 68 is the exact length of the result: 21 for the prefix, 46 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListVerticalWithTag.Body")
        append(')')
    }
}
