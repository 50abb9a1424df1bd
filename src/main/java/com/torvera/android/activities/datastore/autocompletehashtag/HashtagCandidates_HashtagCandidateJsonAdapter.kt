/*
 * Reads and writes one HashtagCandidate, matching the keys hashtag and total_count. The nested
 * hashtag object goes to Moshi's adapter for Hashtag, and the count goes to Moshi's int adapter.
 * Unknown keys are skipped. A null value for either field throws while reading, and so does a
 * field that never appears, once the object ends. Writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagCandidates_HashtagCandidateJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagCandidates.HashtagCandidate>() {

    /**
     * selectName returns 0 for hashtag, 1 for total_count and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashtag", "total_count")
    private val hashtagAdapter: JsonAdapter<HashtagCandidates.HashtagCandidate.Hashtag> = moshi.adapter(HashtagCandidates.HashtagCandidate.Hashtag::class.java, emptySet(), "hashtag")
    /**
     * Values that are not whole numbers within int range fail inside this adapter before any check
     * here runs.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HashtagCandidates.HashtagCandidate)"
    }

    override fun fromJson(reader: JsonReader): HashtagCandidates.HashtagCandidate {
        var hashtag: HashtagCandidates.HashtagCandidate.Hashtag? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
                // Each error names both the Kotlin property and the JSON key, so a message points
                // to total_count as it appears in the payload.
                1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields must have been seen: input carrying hashtag but no total_count throws
        // missingProperty for totalCount.
        return HashtagCandidates.HashtagCandidate(
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
        )
    }

    /**
     * Null is refused; otherwise hashtag is written first and then total_count.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagCandidates.HashtagCandidate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value_.hashtag)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
