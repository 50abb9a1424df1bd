/*
 * Converts the JSON object for a vertical recipe list's body to and from
 * AppHomeContents.RecipeListVertical.Body. It hands each field to a nested Moshi adapter: one for
 * the title, one for the recipe list, and one for the "more" block. Reading accepts keys in any
 * order and ignores unknown keys. It fails if a known key is null or if any of the three keys is
 * absent. Writing always emits title, recipes and more in that fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVertical_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.RecipeListVertical.Body>() {

    /**
     * The position of each name here is the index that selectName returns, so "title" is 0,
     * "recipes" is 1 and "more" is 2. Reordering this list without changing the when branches
     * would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "recipes", "more")

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> = moshi.adapter(AppHomeContents.Title::class.java, emptySet(), "title")

    // j.F0 builds the parameterized List<Recipe> type
    private val listOfRecipeAdapter: JsonAdapter<List<AppHomeContents.Recipe>> = moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.Recipe::class.java), emptySet<Annotation>(), "recipes")

    private val moreAdapter: JsonAdapter<AppHomeContents.RecipeListVertical.Body.More> = moshi.adapter(AppHomeContents.RecipeListVertical.Body.More::class.java, emptySet<Annotation>(), "more")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical.Body {
        reader.beginObject()
        var title: AppHomeContents.Title? = null
        var recipes: List<AppHomeContents.Recipe>? = null
        var more: AppHomeContents.RecipeListVertical.Body.More? = null
        while (reader.hasNext()) {
            // An unknown key returns -1. The code then skips both its name and its whole value, so
            // the reader stays positioned at the next key. If the same key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipes", "recipes", reader)
                2 -> more = moreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("more", "more", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which is reported as a missing
        // property. For example, {"title":{...},"recipes":[]} fails on "more" even though the list
        // is empty.
        return AppHomeContents.RecipeListVertical.Body(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
                more = more ?: throw Util.missingProperty("more", "more", reader)
        )
    }

    /**
     * A null body is rejected outright rather than written as JSON null. Callers that need null
     * output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AppHomeContents.RecipeListVertical.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.name("more")
        moreAdapter.toJson(writer, value_.more)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.RecipeListVertical.Body)"
}
