/*
 * Converts a recipe's user object between JSON and Album.Recipe.User, whose only field is a
 * required name string.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Album_Recipe_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album.Recipe.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(Album.Recipe.User)"

    override fun fromJson(reader: JsonReader): Album.Recipe.User {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "name" matches index 0. Any other key returns -1 and is skipped, and a repeated
            // name keeps the last value read.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no name key, such as {}, reaches this point with name still null and
        // throws here, naming both forms of name.
        return Album.Recipe.User(
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Album.Recipe.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output is always a one-key object like {"name":"x"}.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
