/*
 * Reads and writes the top-level candidates object. fromJson walks the object's keys and hands the
 * candidates array to a list adapter that Moshi builds from the element type. That array must be
 * present and non-null or fromJson throws, and toJson writes it back under the same key.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagCandidatesJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagCandidates>() {
    /**
     * selectName returns an index into these names, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("candidates")

    /**
     * Built as List<HashtagCandidate>, so each array element is read by the candidate adapter.
     */
    private val listOfHashtagCandidateAdapter: JsonAdapter<List<HashtagCandidates.HashtagCandidate>> = moshi.adapter(Types.newParameterizedType(
            List::class.java,
            HashtagCandidates.HashtagCandidate::class.java), emptySet(), "candidates")


    override fun fromJson(reader: JsonReader): HashtagCandidates {
        var candidates: List<HashtagCandidates.HashtagCandidate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> candidates = listOfHashtagCandidateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("candidates", "candidates", reader)
                -1 -> {
                    // Unknown keys such as "extra" are consumed together with their values so the
                    // loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HashtagCandidates(
                candidates ?: throw Util.missingProperty("candidates", "candidates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagCandidates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("candidates")
        listOfHashtagCandidateAdapter.toJson(writer, value.candidates)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagCandidates)"

}
