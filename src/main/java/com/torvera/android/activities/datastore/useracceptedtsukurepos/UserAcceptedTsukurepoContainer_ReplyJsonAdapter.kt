/*
 * Reads and writes UserAcceptedTsukurepoContainer.Reply as a JSON object with the single String
 * key comment. fromJson ignores every other key and throws when comment is missing or explicitly
 * null. toJson writes just that key.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class UserAcceptedTsukurepoContainer_ReplyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAcceptedTsukurepoContainer.Reply>() {
    private val options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comment"
    )

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.Reply {
        // Stays null until the comment key is read, so {} reaches the missingProperty throw, while
        // {"comment":null} fails earlier with unexpectedNull.
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed, or the next hasNext or
                    // selectName call would read the skipped value as a key.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning so the reader is positioned correctly for
        // whatever reads next.
        reader.endObject()
        return UserAcceptedTsukurepoContainer.Reply(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.Reply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.Reply)"
}
