/*
 * Parses the top-level paged response into HashtagTsukurepos and writes it back. The list, the
 * page token and the hashtag are each handed to adapters taken from the same Moshi instance, so
 * those adapters do the element and nested-object parsing. fromJson scans keys in any order and
 * skips unknown ones. It checks only after the object closes that all three keys were seen.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagTsukureposJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepos>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "tsukurepos", "next_page_token", "hashtag"
    )

    /**
     * Types.newParameterizedType builds List<HashtagTsukurepoContainer> at runtime, because a
     * plain Class object cannot carry the list's element type.
     */
    private val listOfHashtagTsukurepoContainerAdapter:
            JsonAdapter<List<HashtagTsukurepoContainer>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HashtagTsukurepoContainer::class.java),
        emptySet(), "tsukurepos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "nextPageToken")

    private val hashtagAdapter: JsonAdapter<HashtagTsukurepos.Hashtag> = moshi.adapter(
        HashtagTsukurepos.Hashtag::class.java,
        emptySet(), "hashtag")

    override fun fromJson(reader: JsonReader): HashtagTsukurepos {
        reader.beginObject()
        var tsukurepos: List<HashtagTsukurepoContainer>? = null
        var nextPageToken: String? = null
        var hashtag: HashtagTsukurepos.Hashtag? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tsukurepos = listOfHashtagTsukurepoContainerAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull("tsukurepos", "tsukurepos", reader)

                // The error names both the Kotlin property and the JSON key, because here they
                // differ.
                1 -> nextPageToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nextPageToken", "next_page_token", reader)

                2 -> hashtag = hashtagAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "hashtag", "hashtag", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty "tsukurepos" array is accepted; only a missing or null field fails. For
        // example, {"tsukurepos":[],"hashtag":{"name":"x"}} passes the loop and then throws for
        // nextPageToken here.
        return HashtagTsukurepos(
            tsukurepos = tsukurepos ?: throw Util.missingProperty("tsukurepos", "tsukurepos",
                reader),
            nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken",
                "next_page_token", reader),
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader)
        )
    }

    /**
     * Writes the keys in the same fixed order as the options list and refuses a null value instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepos")
        listOfHashtagTsukurepoContainerAdapter.toJson(writer, value_.tsukurepos)
        writer.name("next_page_token")
        stringAdapter.toJson(writer, value_.nextPageToken)
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value_.hashtag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepos)"
}
