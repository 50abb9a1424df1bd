/*
 * Converts Feedback.User.Media to and from a JSON object with one required string, thumbnail.
 * Reading skips unknown names and throws when thumbnail is null or absent, checking absence only
 * after the closing brace.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_User_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Feedback.User.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                }
                -1 -> {
                    // Both skips are needed because selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Feedback.User accepts a null media, so a missing media object is fine, but a media
        // object without thumbnail fails here.
        return Feedback.User.Media(thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.User.Media?) {
        // Throws before beginObject, so a null value writes nothing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.User.Media)"
}
