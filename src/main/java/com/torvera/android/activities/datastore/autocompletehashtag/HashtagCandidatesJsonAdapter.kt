/*
 * Reads and writes HashtagCandidates with a hand-written Moshi adapter that knows one key,
 * candidates, and hands each list element to the adapter Moshi supplies for HashtagCandidate.
 * Reading walks the object key by key and skips unknown names. It throws if candidates is null or
 * absent. Writing emits that single key.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagCandidatesJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagCandidates>() {

    /**
     * selectName returns 0 for candidates, the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("candidates")
    private val listOfHashtagCandidateAdapter: JsonAdapter<List<HashtagCandidates.HashtagCandidate>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HashtagCandidates.HashtagCandidate::class.java
            ), emptySet(), "candidates"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(HashtagCandidates)"
    }

    override fun fromJson(reader: JsonReader): HashtagCandidates {
        var candidates: List<HashtagCandidates.HashtagCandidate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once. A repeated candidates key overwrites the earlier
                // list, so the last one wins.
                0 -> candidates = listOfHashtagCandidateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candidates", "candidates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input holding only unknown keys, candidates is still null here, so missingProperty
        // throws after the object has been closed.
        return HashtagCandidates(
            candidates = candidates ?: throw Util.missingProperty("candidates", "candidates", reader)
        )
    }

    /**
     * Null input is refused outright; non-null values are written as the same single key that
     * fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagCandidates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("candidates")
        listOfHashtagCandidateAdapter.toJson(writer, value_.candidates)
        writer.endObject()
    }
}
