/*
 * Reads and writes a PostedAlbum.Recipe.User as a JSON object with one required "name" string. Any
 * other key is skipped on input, and toJson writes back only "name".
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostedAlbum_Recipe_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum.Recipe.User>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe.User)"

    /**
     * A null "name" fails at once through unexpectedNull. An object lacking "name", for example
     * {"id": 3}, is read to its end and then fails through missingProperty. If the key repeats,
     * its last value wins.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum.Recipe.User {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedAlbum.Recipe.User(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null user throws NullPointerException instead of producing JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        user: PostedAlbum.Recipe.User?
    ) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, user.name)
        writer.endObject()
    }
}
