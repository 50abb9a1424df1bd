/*
 * Turns a JSON object into HashtagDetails and back. The "tsukurepo_party" value goes to a nullable
 * TsukurepoParty adapter and the "hashtag" value to the Hashtag adapter, both taken from the same
 * Moshi instance. fromJson collects both values into locals while reading the keys in any order,
 * then builds the result after endObject; only hashtag is required. toJson rejects a null argument
 * and otherwise writes both keys.
 */
package com.torvera.android.activities.datastore.hashtagdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("tsukurepo_party", "hashtag")

    private val nullableTsukurepoPartyAdapter: JsonAdapter<HashtagDetails.TsukurepoParty?> =
        moshi.adapter(HashtagDetails.TsukurepoParty::class.java, emptySet(), "tsukurepoParty")

    private val hashtagAdapter: JsonAdapter<HashtagDetails.Hashtag> =
        moshi.adapter(HashtagDetails.Hashtag::class.java, emptySet(), "hashtag")

    override fun fromJson(reader: JsonReader): HashtagDetails {
        var tsukurepoParty: HashtagDetails.TsukurepoParty? = null
        var hashtag: HashtagDetails.Hashtag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here, so an explicit null and a missing key both
                    // leave tsukurepoParty null, and the result keeps that null.
                    tsukurepoParty = nullableTsukurepoPartyAdapter.fromJson(reader)
                }
                1 -> {
                    hashtag =
                        hashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
                }
            }
        }
        reader.endObject()
        // For {"tsukurepo_party":null} this throws the missing-property error for hashtag, because
        // only that field is checked.
        return HashtagDetails(
            tsukurepoParty = tsukurepoParty,
            hashtag = hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, details: HashtagDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepo_party")
        nullableTsukurepoPartyAdapter.toJson(writer, details.tsukurepoParty)
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, details.hashtag)
        writer.endObject()
    }

    /**
     * The label "GeneratedJsonAdapter(HashtagDetails)" is 36 characters long, which fits within
     * the 40 reserved.
     */
    override fun toString(): String =
        buildString(capacity = 40) {
            append("GeneratedJsonAdapter(")
            append("HashtagDetails")
            append(')')
        }
}
