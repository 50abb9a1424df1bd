/*
 * Converts MyfolderRecipe to and from a JSON object with the keys "id" and "recipe", and passes
 * the nested recipe to Moshi's adapter for MyfolderRecipe.Recipe. fromJson accepts the keys in any
 * order and skips unknown ones. It builds the object only after endObject, once both values are
 * known. toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyfolderRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe>() {

    /**
     * selectName returns the position of the matched key here: 0 for "id" and 1 for "recipe".
     * Reordering this list means reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val recipeAdapter: JsonAdapter<MyfolderRecipe.Recipe> = moshi.adapter(MyfolderRecipe.Recipe::class.java, emptySet(), "recipe")

    /**
     * The buildString capacity of 36 is exactly the length of the label, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(MyfolderRecipe)") }

    override fun fromJson(reader: JsonReader): MyfolderRecipe {
        reader.beginObject()
        var id: Long? = null
        var recipe: MyfolderRecipe.Recipe? = null
        // If a key appears twice in the input, the later value replaces the earlier one, because
        // each branch only reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
            }
        }
        reader.endObject()
        // The checks run in order, so input that lacks both keys reports only "id". For example,
        // {"recipe": {...}} finishes the loop with id still null and throws missingProperty for
        // "id".
        when {
            id == null -> throw Util.missingProperty("id", "id", reader)
            recipe == null -> throw Util.missingProperty("recipe", "recipe", reader)
            else -> return MyfolderRecipe(id, recipe)
        }
    }

    override fun toJson(writer: JsonWriter, value: MyfolderRecipe?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }
}
