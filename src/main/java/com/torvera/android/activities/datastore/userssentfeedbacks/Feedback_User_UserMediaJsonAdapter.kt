/*
 * Reads and writes a Feedback.User.UserMedia as a JSON object with two required string keys,
 * original and thumbnail. One string adapter handles both, and fromJson builds the object only
 * after endObject, once both keys are known to be present and non-null.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Feedback_User_UserMediaJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.User.UserMedia>() {
    /**
     * Position 0 is original and 1 is thumbnail, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): Feedback.User.UserMedia {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = stringAdapter.fromJson(reader) ?: throw unexpectedNull("original", "original", reader)
                // For {"original":"a","thumbnail":null} the read stops here with unexpectedNull
                // and reports the reader's path instead of keeping a null.
                1 -> thumbnail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both keys are missing the error names original.
        return Feedback.User.UserMedia(original = original ?: throw missingProperty("original", "original", reader),
            thumbnail = thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.User.UserMedia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, original and then thumbnail, whatever order they had
        // when read.
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Feedback.User.UserMedia").append(')')
    }
}
