/*
 * Reads and writes one candidate object, the element type of the candidates list. The hashtag key
 * goes to the Hashtag adapter and total_count to Moshi's primitive int adapter. Both must appear
 * with non-null values or fromJson throws.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

import com.torvera.android.activities.datasource.autocompletehashtag.HashtagCandidates.HashtagCandidate
import com.torvera.android.activities.datasource.autocompletehashtag.HashtagCandidates.HashtagCandidate.Hashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagCandidates_HashtagCandidateJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagCandidate>() {
    /**
     * Index 0 is hashtag and 1 is total_count, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashtag", "total_count")

    private val hashtagAdapter: JsonAdapter<Hashtag> = moshi.adapter(
            Hashtag::class.java,
            emptySet(),
            "hashtag")

    /**
     * Maps the JSON number to a primitive Int, so a value like 3.5 or 3000000000 fails in the
     * reader.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "totalCount")


    override fun fromJson(reader: JsonReader): HashtagCandidate {
        var hashtag: Hashtag? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> hashtag = hashtagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
                1 -> totalCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is read. For example, {"total_count": 4}
        // without hashtag fails here with missingProperty, which names both the Kotlin property
        // and its JSON key.
        return HashtagCandidate(
                hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
                totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagCandidate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value.hashtag)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagCandidates.HashtagCandidate)"

}
