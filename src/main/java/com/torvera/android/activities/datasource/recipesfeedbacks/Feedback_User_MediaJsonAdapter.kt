/*
 * Reads and writes Feedback.User.Media as a JSON object with one required string thumbnail. The
 * string itself goes through the String adapter that Moshi supplies.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS :: FOR FEEDBACK JSON
 * @see Feedback.User.Media
 * Feedback Json Adapter
 */
class Feedback_User_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User.Media>() {
    /**
     * There is a single key: selectName gives 0 for thumbnail and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Feedback.User.Media? {
        reader.beginObject()
        var thumbnail: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A "thumbnail":null throws right away, before the rest of the object is read.
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "thumbnail",
                            "thumbnail",
                            reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The Media is built only after endObject; for example, {"url":"a"} skips url and then
        // throws here because thumbnail never arrived.
        return Feedback.User.Media(
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Feedback.User.Media?) {
        // Null input is refused; only a present Media is written, in the form {"thumbnail":...}.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Feedback.User.Media)"
    }
}
