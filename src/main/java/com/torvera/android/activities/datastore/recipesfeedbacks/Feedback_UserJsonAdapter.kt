/*
 * Converts Feedback.User to and from a JSON object with a required long id, a required string name
 * and an optional nested media object. id and name go through null checks and missingProperty,
 * while media is kept as whatever its adapter returns, null included. Writing calls name for all
 * three properties in the order id, name, media.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")

    private val longAdapter: JsonAdapter<Long> = moshi
        .adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "name")

    /**
     * Its type is Feedback.User.Media, distinct from the Feedback.Media used at the top level.
     */
    private val nullableMediaAdapter: JsonAdapter<Feedback.User.Media> = moshi
        .adapter(Feedback.User.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): Feedback.User {
        var id: Long? = null
        var name: String? = null
        var media: Feedback.User.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // With no null check, {"id":1,"name":"a","media":null} and the same object
                    // without media both give media = null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object with name and media but no id, the id fallback throws before name is
        // checked.
        return Feedback.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        // A null media is passed to the nested adapter as it is; how it appears in the output
        // depends on that adapter.
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.User)"
}
