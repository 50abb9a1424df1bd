/*
 * Converts User.Media to and from a JSON object holding two required strings, original and
 * thumbnail. It reads the same way as the Stats adapter: known names fill nullable locals, unknown
 * ones are skipped, and the object is built after endObject.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class User_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<User.Media>() {
    /**
     * In selectName results, index 0 is original and index 1 is thumbnail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun toString(): String {
        return "GeneratedJsonAdapter(User.Media)"
    }

    override fun fromJson(reader: JsonReader): User.Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for either key throws immediately, while a key that is absent
                // is caught later by missingProperty.
                0 -> original = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> thumbnail = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // An unrecognised key is consumed together with its value, so the loop moves
                    // on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If original is present but thumbnail is absent, parsing fails on thumbnail.
        return User.Media(original ?: throw Util.missingProperty("original", "original", reader), thumbnail
                ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
    }

    override fun toJson(writer: JsonWriter, value_: User.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        this.stringAdapter.toJson(writer, value_.original)
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
