/*
 * Reads and writes Bookmark as a JSON object with keys id and recipe, using a long adapter for the
 * id and the Bookmark.Recipe adapter from the same Moshi for the nested object. Keys may come in
 * any order; values go into nullable locals, and the Bookmark is built only once the object
 * closes.
 */
package com.torvera.android.activities.datastore.usersbookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bookmark>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val recipeAdapter: JsonAdapter<Bookmark.Recipe> = moshi.adapter(Bookmark.Recipe::class.java, emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): Bookmark {
        var id: Long? = null
        var recipe: Bookmark.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order, so 0 is id and 1 is recipe. A repeated key
            // overwrites the earlier value, and unknown keys (-1) are skipped along with their
            // values.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    recipe = recipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Bookmark(
            id = id ?: throw missingProperty("id", "id", reader),
            recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
        )
    }

    /**
     * A null Bookmark is rejected rather than written as JSON null; callers that need null wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: Bookmark?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, `value`.recipe)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Bookmark").append(')')
    }
}
