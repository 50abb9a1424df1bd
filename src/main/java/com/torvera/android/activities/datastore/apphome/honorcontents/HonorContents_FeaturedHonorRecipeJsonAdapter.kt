/*
 * Converts a featured recipe entry to and from HonorContents.FeaturedHonorRecipe. The entry is an
 * object that pairs a badge with a recipe. Both nested objects are parsed by the Badge and Recipe
 * adapters that Moshi resolves, so those adapters' own required-field rules apply inside them.
 * Both keys are required: a missing key or an explicit null ends parsing with an exception, and
 * other keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorContents_FeaturedHonorRecipeJsonAdapter(moshi: Moshi) :
        JsonAdapter<HonorContents.FeaturedHonorRecipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("badge", "recipe")

    private val badgeAdapter: JsonAdapter<HonorContents.Badge> =
            moshi.adapter(HonorContents.Badge::class.java, emptySet(), "badge")

    private val recipeAdapter: JsonAdapter<HonorContents.Recipe> =
            moshi.adapter(HonorContents.Recipe::class.java, emptySet(), "recipe")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.FeaturedHonorRecipe)"

    override fun fromJson(reader: JsonReader): HonorContents.FeaturedHonorRecipe {
        reader.beginObject()
        var badge: HonorContents.Badge? = null
        var recipe: HonorContents.Recipe? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A failure inside the nested badge adapter propagates out of this call, so one
                // bad nested field rejects the whole featured entry.
                0 -> badge = badgeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("badge", "badge", reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipe", "recipe", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HonorContents.FeaturedHonorRecipe(
                badge ?: throw Util.missingProperty("badge", "badge", reader),
                recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.FeaturedHonorRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Because badge and recipe are non-null properties, both nested objects are always
        // written.
        writer.beginObject()
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }
}
