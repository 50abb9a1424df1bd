/*
 * Reads and writes a Reply as a JSON object with one required "comment" string. Unknown keys are
 * skipped, so extra fields do not fail parsing. fromJson throws if "comment" is null or absent,
 * and toJson always writes that one key.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_ReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepoContainer.Reply>() {

    /**
     * Only "comment" maps to index 0; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "comment"
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.Reply {
        reader.beginObject()
        var replyComment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> replyComment = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "comment",
                    "comment",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with replyComment still null, so it fails here
        // with a missing-property error rather than an unexpected-null one.
        return HashtagTsukurepoContainer.Reply(
            comment = replyComment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.Reply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.Reply)"
}
