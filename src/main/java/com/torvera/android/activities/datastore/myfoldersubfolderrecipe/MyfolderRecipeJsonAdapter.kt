/*
 * Converts MyfolderRecipe to and from a JSON object with the keys "id" and "recipe". It hands the
 * number to a Long adapter and the nested object to the Recipe adapter, both taken from the same
 * Moshi instance. Reading collects each field into a nullable local and builds the object only
 * after the whole JSON object is consumed. Writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyfolderRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe>() {
    /**
     * The index order matters: selectName returns 0 for "id" and 1 for "recipe", which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val recipeAdapter: JsonAdapter<MyfolderRecipe.Recipe> =
        moshi.adapter(MyfolderRecipe.Recipe::class.java, emptySet(), "recipe")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MyfolderRecipe").append(')')
    }

    override fun fromJson(reader: JsonReader): MyfolderRecipe {
        var id: Long? = null
        var recipe: MyfolderRecipe.Recipe? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key whose value is JSON null fails right here with a JsonDataException, and a
                // repeated key overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so a missing-property error is thrown;
        // for example, {"id": 3} on its own fails on "recipe".
        return MyfolderRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MyfolderRecipe?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }
}
