/*
 * Converts a Feedback.User to and from a JSON object with a required numeric id, a required string
 * name and an optional media object. Unlike id and name, media accepts both a JSON null and an
 * absent key, and the user is still built with media left null. toJson always writes all three
 * keys and passes media to the nullable adapter even when it is null.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Feedback_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Its type is nullable, so the result is stored without an unexpectedNull check. The UserMedia
     * object itself is parsed by whatever adapter Moshi supplies for that class.
     */
    private val nullableUserMediaAdapter: JsonAdapter<Feedback.User.UserMedia?> = moshi.adapter(Feedback.User.UserMedia::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): Feedback.User {
        var id: Long? = null
        var name: String? = null
        var media: Feedback.User.UserMedia? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // A later media key replaces an earlier one, and a later null replaces an earlier
                // object.
                2 -> media = nullableUserMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Feedback.User(id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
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
        nullableUserMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Feedback.User").append(')')
    }
}
