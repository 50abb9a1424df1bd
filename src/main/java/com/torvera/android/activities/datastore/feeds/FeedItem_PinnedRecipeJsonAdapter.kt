/*
 * Reads and writes a FeedItem.PinnedRecipe as a JSON object with keys "id" and "recipe". The
 * number goes to a Long adapter and the nested object to the Recipe adapter, both taken from the
 * same Moshi instance. fromJson fills two nullable locals while reading the object's keys in any
 * order, and builds the result only after endObject, so a missing key fails only once the whole
 * object has been consumed. toJson writes the same two keys in a fixed order.
 */
package com.torvera.android.activities.datastore.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_PinnedRecipeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedItem.PinnedRecipe>() {

    /**
     * The positions in this list are the numbers matched in fromJson, 0 for "id" and 1 for
     * "recipe", so reordering the list without changing the branches would swap the fields.
     */
    private val options = JsonReader.Options.of("id", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val recipeAdapter: JsonAdapter<FeedItem.PinnedRecipe.Recipe> =
        moshi.adapter(FeedItem.PinnedRecipe.Recipe::class.java, emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): FeedItem.PinnedRecipe {
        var id: Long? = null
        var recipe: FeedItem.PinnedRecipe.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipe",
                        "recipe",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For {"recipe":{...}} with no "id", id is still null here and the missing-property error
        // is thrown; an explicit "id":null has already failed inside the loop.
        return FeedItem.PinnedRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItem.PinnedRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("recipe")
        this.recipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedItem.PinnedRecipe)"
    }
}
