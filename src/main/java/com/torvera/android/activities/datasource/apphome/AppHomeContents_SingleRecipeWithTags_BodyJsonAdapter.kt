/*
 * Converts AppHomeContents.SingleRecipeWithTags.Body to and from a JSON object with an optional
 * title and a required recipe, each handled by the adapter Moshi provides for its type. fromJson
 * stores matched keys in locals, ignores unknown ones and builds the Body after the object closes;
 * toJson writes title, then recipe.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithTags_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SingleRecipeWithTags.Body>() {

    /**
     * Only these two keys are recognised; any other key in the body falls into the -1 branch and
     * is dropped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "recipe")

    private val nullableTitleAdapter: JsonAdapter<AppHomeContents.Title?> =
        moshi.adapter<AppHomeContents.Title?>(AppHomeContents.Title::class.java, emptySet(), "title")

    private val recipeAdapter: JsonAdapter<AppHomeContents.Recipe> =
        moshi.adapter<AppHomeContents.Recipe>(AppHomeContents.Recipe::class.java, emptySet(), "recipe")

    override fun toString(): String =
        "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithTags.Body)"

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithTags.Body? {
        // title may stay null; only recipe is checked once the object is consumed, so "title":
        // null and a missing title give the same result.
        var title: AppHomeContents.Title? = null
        var recipe: AppHomeContents.Recipe? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableTitleAdapter.fromJson(reader)
                }
                1 -> {
                    // A null recipe value fails here, and the error names both the Kotlin property
                    // and the JSON key.
                    recipe = recipeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recipe", "recipe",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        return AppHomeContents.SingleRecipeWithTags.Body(
            title = title,
            recipe = recipe
                ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    /**
     * Both keys are always named, in this order; a null title is handed to its adapter rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithTags.Body?) {
        (value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).also { Body ->
            writer.beginObject()
            writer.name("title")
            nullableTitleAdapter.toJson(writer, Body.title)
            writer.name("recipe")
            recipeAdapter.toJson(writer, Body.recipe)
            writer.endObject()
        }
    }
}
