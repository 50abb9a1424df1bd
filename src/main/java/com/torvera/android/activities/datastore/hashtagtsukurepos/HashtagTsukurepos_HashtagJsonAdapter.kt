/*
 * Converts the nested hashtag object, which holds only a required "name" string, to and from
 * HashtagTsukurepos.Hashtag. It is the adapter behind the hashtag field of the page response.
 * Unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepos_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepos.Hashtag>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepos.Hashtag {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" was present but null, fromJson already failed inside the loop. Reaching here
        // with name still null means the key never appeared.
        return HashtagTsukurepos.Hashtag(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() if nulls must be
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepos.Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepos.Hashtag)"
}
