/*
 * Converts BookmarkTagRecipe to and from JSON. fromJson walks the object's keys, passes id to a
 * Long adapter and recipe to a Recipe adapter obtained from the Moshi instance, and skips unknown
 * keys. It builds the result only once both required fields have been seen, and toJson writes the
 * same two keys back.
 */
package com.torvera.android.activities.datastore.bookmarktagrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkTagRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookmarkTagRecipe>() {

    /**
     * Index 0 matches "id" and 1 matches "recipe"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val recipeAdapter: JsonAdapter<BookmarkTagRecipe.Recipe> = moshi.adapter(
        BookmarkTagRecipe.Recipe::class.java,
        emptySet(),
        "recipe"
    )

    override fun fromJson(reader: JsonReader): BookmarkTagRecipe {
        var id_Long: Long? = null
        var recipe_Recipe: BookmarkTagRecipe.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here instead of leaving the field unset, so an
                // explicit null and an absent key raise different errors.
                0 -> id_Long = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> recipe_Recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipe",
                    "recipe",
                    reader
                )
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookmarkTagRecipe(
            id = id_Long ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe_Recipe ?: throw Util.missingProperty(
                "recipe",
                "recipe",
                reader
            )
        )
    }

    /**
     * Rejects a null value; callers that need to write nulls must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BookmarkTagRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkTagRecipe)"
}
