/*
 * Reads and writes UserAcceptedTsukurepoContainer.Reply as a JSON object holding a single required
 * string, comment. Other members are ignored on read, and toJson emits only comment.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.Reply>() {
    /**
     * Only comment is recognised, so selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.Reply)"

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.Reply {
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null comment throws here; an empty string is accepted as is.
                0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                -1 -> {
                    // Unknown names and their values are both consumed, so for example
                    // {"comment":"ok","x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If comment never appeared, for example with {}, missingProperty throws instead of
        // building a Reply.
        return UserAcceptedTsukurepoContainer.Reply(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.Reply?) {
        // Null values are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }
}
