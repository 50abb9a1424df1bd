/*
 * Converts a Reply, holding a single comment string, to and from a JSON object with the key
 * comment. Reading skips unknown keys and throws if comment is null or absent, so a returned Reply
 * always has text. Writing emits just that key.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.Reply>() {

    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "comment")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.Reply {
        reader.beginObject()

        var comment: String? = null
        // A comment given twice keeps the last value, since each match overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
            }
        }
        reader.endObject()
        // The missing-property check can only fire after the whole object has been read, because a
        // later key could still supply the comment.
        return HashtagTsukurepoContainer.Reply(comment ?: throw Util.missingProperty("comment", "comment", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.Reply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.Reply")
            append(')')
        }
}
