/*
 * Reads and writes a Dish, whose only field is its recipe, and hands the nested object to the
 * adapter Moshi resolves for Recipe. Parsing accepts only the "recipe" key and skips every other
 * key. It fails if recipe is null or absent.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KondateContents_Kondate_DishJsonAdapter(moshi: Moshi) :
    JsonAdapter<KondateContents.Kondate.Dish>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe")

    private val recipeAdapter: JsonAdapter<KondateContents.Kondate.Dish.Recipe> =
        moshi.adapter(KondateContents.Kondate.Dish.Recipe::class.java, emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): KondateContents.Kondate.Dish {
        var recipe: KondateContents.Kondate.Dish.Recipe? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicated "recipe" key keeps the last value. A JSON null throws here at once
                // instead of waiting for the missing-property check.
                0 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With input {} the loop ends with nothing read, and missingProperty for recipe is thrown
        // after endObject.
        return KondateContents.Kondate.Dish(
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KondateContents.Kondate.Dish?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KondateContents.Kondate.Dish)"
    }
}
