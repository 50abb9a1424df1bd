/*
 * Converts RecipeTsukurepoContainer.Reply to and from a JSON object with one required string,
 * "comment". Other keys are skipped on read and never written.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_ReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.Reply>() {

    /**
     * Index 0 is "comment"; selectName returns -1 for any other key, which goes to the skip
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.Reply {
        var comment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string "" is accepted; only a JSON null throws here.
                0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "comment" never appeared, as in {"id":1}, this throws instead of building a Reply.
        return RecipeTsukurepoContainer.Reply(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.Reply?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    /**
     * Label naming the target type, returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.Reply)"
}
