/*
 * Reads and writes Bookmark.Recipe as a JSON object whose only kept key is id, decoded with a long
 * adapter; every other key is skipped. Parsing follows the same pattern as the Bookmark adapter:
 * collect into a nullable local, then require it once the object ends.
 */
package com.torvera.android.activities.datastore.usersbookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Bookmark_RecipeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bookmark.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Bookmark.Recipe {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 (id) or -1 can come back, since options holds a single name.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"title":"x"} yields Recipe(id = 7), {"title":"x"} throws
        // missingProperty here, and {"id":null} has already thrown unexpectedNull in the loop.
        return Bookmark.Recipe(
            id = id ?: throw missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, `value`: Bookmark.Recipe?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("Bookmark.Recipe")
            append(')')
        }
}
