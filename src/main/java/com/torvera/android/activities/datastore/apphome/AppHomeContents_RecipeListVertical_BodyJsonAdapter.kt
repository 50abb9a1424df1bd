/*
 * Converts a vertical recipe list body between a JSON object and
 * AppHomeContents.RecipeListVertical.Body, with title, recipes and more all required and non-null.
 * Reading walks the keys in any order and passes each value to the Moshi adapter for that field's
 * type. The body is built only after the closing brace. Writing emits the three keys in a fixed
 * order through the same adapters, which are looked up once when the adapter is constructed.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVertical_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.RecipeListVertical.Body>() {
    /**
     * selectName below returns a key's position in this list, so 0 is title, 1 is recipes and 2 is
     * more; reordering the list changes which branch each key reaches.
     */
    private val options = JsonReader.Options.of("title", "recipes", "more")
    private val titleAdapter = moshi.adapter<AppHomeContents.Title>(AppHomeContents.Title::class.java, emptySet(), "title")
    private val listOfRecipeAdapter = moshi.adapter<List<AppHomeContents.Recipe>>(
        Types.newParameterizedType(
            List::class.java,
            AppHomeContents.Recipe::class.java
        ), emptySet(), "recipes"
    )
    private val moreAdapter = moshi.adapter<AppHomeContents.RecipeListVertical.Body.More>(
        AppHomeContents.RecipeListVertical.Body.More::class.java,
        emptySet(), "more"
    )

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical.Body {
        var title: AppHomeContents.Title? = null
        var recipes: List<AppHomeContents.Recipe>? = null
        var more: AppHomeContents.RecipeListVertical.Body.More? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value. A key not in options yields -1 and is
        // skipped with its value, so an extra "x":1 next to the three keys still parses.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                1 -> recipes =
                    listOfRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipes",
                        "recipes",
                        reader
                    )

                2 -> more = moreAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "more", "more",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty recipes array passes these checks; only an absent key fails here, because an
        // explicit null already threw inside the loop.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (recipes == null) throw Util.missingProperty("recipes", "recipes", reader)
        if (more == null) throw Util.missingProperty("more", "more", reader)

        return AppHomeContents.RecipeListVertical.Body(title, recipes, more)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVertical.Body?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is how null output is produced.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.name("more")
        moreAdapter.toJson(writer, value.more)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.RecipeListVertical.Body)"
    }
}
