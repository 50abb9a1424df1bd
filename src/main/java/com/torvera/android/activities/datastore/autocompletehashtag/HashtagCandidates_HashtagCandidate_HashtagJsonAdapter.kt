/*
 * Reads and writes one Hashtag object, matching the keys id and name and delegating their values
 * to Moshi's long and String adapters. Keys are read in any order, and unknown ones are skipped. A
 * later duplicate key replaces the earlier value. A null value throws immediately, a missing key
 * throws after the object ends, and writing emits id then name.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagCandidates_HashtagCandidate_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagCandidates.HashtagCandidate.Hashtag>() {

    /**
     * selectName returns 0 for id, 1 for name and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HashtagCandidates.HashtagCandidate.Hashtag)"
    }

    override fun fromJson(reader: JsonReader): HashtagCandidates.HashtagCandidate.Hashtag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here, before the object is finished, rather than at
                // construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty throws; for example, input holding only a
        // name fails on id.
        return HashtagCandidates.HashtagCandidate.Hashtag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Null is refused; non-null values are written as id followed by name, the same keys fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagCandidates.HashtagCandidate.Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
