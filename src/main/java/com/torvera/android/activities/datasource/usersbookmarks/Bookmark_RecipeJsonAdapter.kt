/*
 * Reads and writes Bookmark.Recipe as a JSON object whose only read key is id, a non-null long.
 * Any other key is skipped, so {"id":7,"name":"x"} yields Recipe(id = 7).
 */
package com.torvera.android.activities.datasource.usersbookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Bookmark_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    override fun fromJson(reader: JsonReader): Bookmark.Recipe {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // A missing id throws missingProperty and a null id throws unexpectedNull, so a Recipe is
        // never built without an id.
        return Bookmark.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Bookmark.Recipe?) {
        // A null input is refused rather than written as JSON null. Callers that need nulls must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Bookmark.Recipe)"
    }
}
