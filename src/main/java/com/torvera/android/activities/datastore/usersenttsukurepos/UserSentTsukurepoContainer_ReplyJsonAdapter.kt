/*
 * Converts between the JSON object {"comment": ...} and Reply, and writes the single field back
 * out. fromJson reads keys in any order and skips all other keys. It builds the Reply only after
 * the object closes, so a missing or null comment ends the read with an exception that carries the
 * reader's path.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.Reply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Reply>() {
    private val options: Options = Options.of("comment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): Reply {
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "comment" in options; a repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Reply(
            comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reply?) {
        // Null is refused rather than written, so callers that need a JSON null must wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSentTsukurepoContainer.Reply)"
}
