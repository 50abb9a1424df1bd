/*
 * Converts between JSON objects and Album.Recipe.User, whose only field name maps to the key
 * "name". Reading skips unknown keys, rejects an explicit null and fails if "name" is absent.
 * Writing refuses a null User and emits the single key.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Album_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Album.Recipe.User>() {

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("Album.Recipe.User")
            append(')')
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): Album.Recipe.User {
        var name: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated "name" keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, while a missing key fails
                    // after the loop with missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        return Album.Recipe.User(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, user: Album.Recipe.User?) {
        // Throws instead of writing null; wrapping the adapter with nullSafe() is the way to allow
        // null.
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, user.name)
        writer.endObject()
    }
}
