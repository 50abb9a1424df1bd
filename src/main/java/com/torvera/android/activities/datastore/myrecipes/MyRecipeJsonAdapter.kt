/*
 * Converts a my-recipes row between JSON and MyRecipe. The nested recipe object goes to Moshi's
 * adapter for MyRecipe.Recipe and the type goes to a String adapter. fromJson accepts the two keys
 * in any order, skips the others, and fails if either is null or absent. toJson writes recipe,
 * then type.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class MyRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyRecipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe", "type")

    private val recipeAdapter: JsonAdapter<MyRecipe.Recipe> = moshi.adapter(MyRecipe.Recipe::class.java, emptySet(), "recipe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(MyRecipe)"

    override fun fromJson(reader: JsonReader): MyRecipe {
        var recipe: MyRecipe.Recipe? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any error raised by the nested Recipe adapter, such as a missing user key,
                // propagates out of this call.
                0 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    // The unmatched name is skipped first because selectName did not consume it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x"} with no recipe key throws missingProperty for recipe here.
        return MyRecipe(
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null row throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MyRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
