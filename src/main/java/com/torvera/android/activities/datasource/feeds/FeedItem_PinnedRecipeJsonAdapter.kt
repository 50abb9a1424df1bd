/*
 * Converts one pinned recipe entry to and from JSON, pairing a required numeric id with a required
 * nested recipe object. Parsing of the nested object is delegated to a recipe adapter obtained
 * from Moshi. Both keys must be present and non-null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_PinnedRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItem.PinnedRecipe>() {

    /**
     * Index 0 is id and 1 is recipe; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Whatever errors this adapter raises for a bad nested recipe propagate unchanged out of
     * fromJson.
     */
    private val recipeAdapter: JsonAdapter<FeedItem.PinnedRecipe.Recipe> = moshi.adapter(
        FeedItem.PinnedRecipe.Recipe::class.java, emptySet(), "recipe"
    )

    override fun fromJson(reader: JsonReader): FeedItem.PinnedRecipe {
        reader.beginObject()
        var id: Long? = null
        var recipe: FeedItem.PinnedRecipe.Recipe? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value, and a JSON null for either
                // key fails immediately with unexpectedNull.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported by missingProperty only here, after endObject has
        // consumed the whole object.
        return FeedItem.PinnedRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: FeedItem.PinnedRecipe?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes id then recipe, always in this order.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedItem.PinnedRecipe)"
    }
}
