/*
 * Maps a JSON object with one key, name, to and from Bookmark.Recipe.User. fromJson ignores other
 * keys and throws if name is null or absent. toJson writes name and rejects a null User.
 */
package com.torvera.android.activities.datasource.bookmark

import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Bookmark.Recipe.User].
 */
public class Bookmark_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Reads one object; the cursor must be at its start, because beginObject fails otherwise.
     */
    public override fun fromJson(reader: JsonReader): User {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null name throws at once, while a missing name is reported only after the
                // loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated name key leaves the last value read here.
        return User(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    public override fun toJson(writer: JsonWriter, value: User?) {
        // Writing a null User throws instead of emitting JSON null; nullSafe is the way to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder(48)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(").append("Bookmark.Recipe.User").append(")")
        return stringBuilder.toString()
    }
}
