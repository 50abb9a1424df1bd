/*
 * Converts Feedback.Reply to and from a JSON object carrying one required string, comment. Reading
 * tolerates extra names but requires comment to be present and non-null; writing emits only
 * comment.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Reply>() {

    /**
     * With a single entry, index 0 is comment and every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): Feedback.Reply {
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        // Reached when comment is present yet read as null; Feedback may hold no
                        // reply, but a reply object it does hold must carry a comment.
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing comment is reported only after endObject has consumed the object.
        return Feedback.Reply(comment = comment ?: throw Util.missingProperty("comment", "comment", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Reply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.Reply)"
}
