/*
 * Converts Menu.User to and from a JSON object with the keys name and media. Reading goes key by
 * key and builds the value only after the object closes. Strings go through Moshi's String adapter
 * and media through an adapter taken from the same Moshi instance.
 */
package com.torvera.android.activities.datastore.menus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.User>() {
    /**
     * Order matters: selectName returns 0 for name and 1 for media, matching the when branches
     * below, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "media")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<Menu.User.Media?> =
        moshi.adapter(Menu.User.Media::class.java, emptySet(), "media")

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(Menu.User): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("Menu.User")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Menu.User {
        reader.beginObject()
        var name: String? = null
        var media: Menu.User.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A name key whose value is JSON null fails at once, and a repeated key overwrites
                // the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Media stays null when absent or null, but a missing name fails only after the whole
        // object has been read.
        return Menu.User(name = name ?: throw Util.missingProperty("name", "name", reader), media)
    }

    override fun toJson(writer: JsonWriter, user: Menu.User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            user.name,
        )
        writer.name("media")
        nullableMediaAdapter.toJson(
            writer,
            user.media,
        )
        writer.endObject()
    }
}
