/*
 * Reads and writes the nested recipe object as JSON and keeps only its id. Other keys in the
 * object are skipped, and a missing id makes fromJson throw after the object is closed.
 */
package com.torvera.android.activities.datastore.bookmarktagrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkTagRecipe_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookmarkTagRecipe.Recipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): BookmarkTagRecipe.Recipe {
        var id_Long: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws immediately, separate from the missing-key
                // error below.
                0 -> id_Long = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id_Long stays null only when no id key appeared, which raises the missing-property
        // error.
        return BookmarkTagRecipe.Recipe(id = id_Long ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkTagRecipe.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an object with the single id key, so extra fields seen on input are not written
        // back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkTagRecipe.Recipe)"
}
