/*
 * Converts between JSON objects and AppHomeContents.User, whose id and media may be null and whose
 * name may not. fromJson loops over the object's names, dispatches on each name's index in
 * options, and then builds the User. toJson writes id, name and media in that fixed order,
 * whatever order they were read in.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_UserJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.User>() {
    /**
     * Indexes match the branches in fromJson: id 0, name 1, media 2.
     */
    private val options = JsonReader.Options.of("id", "name", "media")
    /**
     * javaObjectType selects the boxed Long adapter, so a JSON null id yields null instead of
     * failing.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter =
        moshi.adapter<AppHomeContents.Media?>(AppHomeContents.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): AppHomeContents.User {
        var id: Long? = null
        var name: String? = null
        var media: AppHomeContents.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and media are optional. If they are missing or null, they stay null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                // A JSON null name throws at once through unexpectedNull, before the rest of the
                // object is read. An absent name is caught only after endObject.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so skipName must run
                    // before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // name is the only required field. {"id":1} throws here, while {"name":"a"} gives
        // User(null, "a", null).
        if (name == null) throw Util.missingProperty("name", "name", reader)

        return AppHomeContents.User(id, name, media)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // value.id may be null and is passed to the boxed Long adapter as is. Whether the id name
        // and null are written or dropped depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.User)"
    }
}
