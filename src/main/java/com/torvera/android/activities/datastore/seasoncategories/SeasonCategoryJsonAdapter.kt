/*
 * Reads and writes SeasonCategory as a JSON object for Moshi. fromJson matches each key against
 * the options table and stores each value in a nullable local. After the object closes, it checks
 * that every required value arrived before it builds the instance. toJson writes all four fields
 * in a fixed order. The nested media value goes through the Moshi-resolved Media adapter.
 */
package com.torvera.android.activities.datastore.seasoncategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeasonCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonCategory>() {
    /**
     * selectName returns an index into this list, so 0 is id, 1 is title, 2 is message and 3 is
     * media. Reordering these names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "title", "message", "media"))

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet<Annotation>(), "id")

    /**
     * The same String adapter serves both title and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    private val nullableMediaAdapter: JsonAdapter<SeasonCategory.Media?> =
        moshi.adapter(SeasonCategory.Media::class.java, emptySet<Annotation>(), "media")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SeasonCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): SeasonCategory {
        var id: Long? = null
        var title: String? = null
        var message: String? = null
        var media: SeasonCategory.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails immediately, unlike an absent
                    // key, which is only caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                // media has no null check, so a JSON null and a missing key both leave media as
                // null.
                3 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key returns -1, and both its name and value are discarded. For
                    // example, in {"id":5,"extra":true} the "extra" entry is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared fails here. For example, {"id":5,"title":"A"} throws for the
        // missing message, while {"id":5,"title":"A","message":"B"} yields SeasonCategory(5, "A",
        // "B", null).
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return SeasonCategory(id, title, message, media)
    }

    override fun toJson(writer: JsonWriter, value_: SeasonCategory?) {
        // Null values are rejected, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        // The media key is always written, even when its value is null.
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
