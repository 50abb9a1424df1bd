/*
 * Converts a Bookmark to and from a JSON object with the keys id and recipe. The number goes
 * through Moshi's primitive long adapter, and the nested object goes through the Bookmark.Recipe
 * adapter taken from the same Moshi instance. Both directions need non-null values, so reading
 * fails when either key is missing or null.
 */
package com.torvera.android.activities.datasource.usersbookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    private val recipeAdapter: JsonAdapter<Bookmark.Recipe> = moshi.adapter(Bookmark.Recipe::class.java, emptySet(), "recipe")
    override fun fromJson(reader: JsonReader): Bookmark {
        var id: Long? = null
        var recipe: Bookmark.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is id and 1 is recipe. A result
            // of -1 means an unknown key, and its name and value are skipped so extra server
            // fields are tolerated. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    recipe = this.recipeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }
            }
        }
        reader.endObject()
        // An explicit null was already rejected inside the loop. Here a key that never appeared
        // raises missingProperty, so {"id":5} fails on recipe.
        return Bookmark(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Bookmark?) {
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
        return "GeneratedJsonAdapter(Bookmark)"
    }
}
