/*
 * Reads and writes Feedback.User as a JSON object with a required numeric id, a required string
 * name and an optional nested media object, each handled by its own adapter from Moshi. Reading
 * stores each key in a nullable local as it arrives, then builds the User after the object closes.
 * The id and name must be present and non-null, while media may be absent.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS :: FOR FEEDBACK JSON
 * @see Feedback.User
 * Feedback Json Adapter
 */
class Feedback_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User>() {
    /**
     * The indices from selectName follow this order: 0 for id, 1 for name, 2 for media and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<Feedback.User.Media> = moshi.adapter<Feedback.User.Media>(
            Feedback.User.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): Feedback.User? {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: Feedback.User.Media? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // The value is read through the Long adapter, so "id":42 gives 42L; a JSON
                    // null throws.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // There is no null check here: whatever the adapter returns is kept, and a
                    // missing media key leaves media null with no error.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Feedback.User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: Feedback.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        // The media value is passed through as it is, so how a null media is written is up to this
        // adapter.
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Feedback.User)"
    }
}
