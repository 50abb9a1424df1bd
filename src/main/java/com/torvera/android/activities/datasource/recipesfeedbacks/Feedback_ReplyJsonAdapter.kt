/*
 * Reads and writes Feedback.Reply as a JSON object whose only kept key is a required string
 * comment.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS :: FOR FEEDBACK JSON
 * @see Feedback.Reply
 * Feedback Json Adapter
 */
class Feedback_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Reply>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): Feedback.Reply? {
        reader.beginObject()
        var comment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Repeated comment keys overwrite each other, so the last one wins; a JSON null
                // throws instead.
                0 -> comment = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Unknown keys such as "id" are consumed, name first and then value, which
                    // keeps the reader in step for the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without any comment key, this throws a missing-property error instead
        // of building a Reply.
        return Feedback.Reply(comment ?: throw Util.missingProperty("comment", "comment", reader))
    }

    override fun toJson(writer: JsonWriter, value: Feedback.Reply?) {
        // A null Reply is refused rather than written as JSON null; a caller that needs null
        // output must use a nullSafe wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        this.stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Feedback.Reply)"
}
