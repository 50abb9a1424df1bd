/*
 * Maps the paged block of reports between JSON and HashtagDetailsTsukurepo2Resource: a list of
 * report objects, a hit count carried as a string and the token for the next page. Each list
 * element is parsed by the adapter moshi supplies for HashtagDetailsTsukurepo2. fromJson rejects a
 * null or missing value for any of the three keys, and toJson writes all three in a fixed order.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2ResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagDetailsTsukurepo2Resource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepo2s", "display_hits_count",
        "next_page_token")

    private val listOfHashtagDetailsTsukurepo2Adapter: JsonAdapter<List<HashtagDetailsTsukurepo2>> =
        moshi.adapter<List<HashtagDetailsTsukurepo2>>(Types.newParameterizedType(MutableList::class.java,
            HashtagDetailsTsukurepo2::class.java), emptySet(), "tsukurepo2s")

    /**
     * One String adapter serves both display_hits_count and next_page_token; displayHitsCount is
     * only the field name given to moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "displayHitsCount")

    override fun fromJson(reader: JsonReader): HashtagDetailsTsukurepo2Resource {
        var tsukurepo2s: List<HashtagDetailsTsukurepo2>? = null
        var displayHitsCount: String? = null
        var pageToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tsukurepo2s = listOfHashtagDetailsTsukurepo2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tsukurepo2s", "tsukurepo2s", reader)
                1 -> displayHitsCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayHitsCount",
                    "display_hits_count", reader)
                // The JSON key next_page_token fills pageToken. A null or absent token throws,
                // either here or after endObject, so every payload this adapter reads must carry a
                // token string.
                2 -> pageToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageToken",
                    "next_page_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsTsukurepo2Resource(
            tsukurepo2s = tsukurepo2s ?: throw Util.missingProperty("tsukurepo2s", "tsukurepo2s", reader),
            displayHitsCount = displayHitsCount ?: throw Util.missingProperty("displayHitsCount", "display_hits_count", reader),
            pageToken = pageToken ?: throw Util.missingProperty("pageToken", "next_page_token", reader)
        )
    }

    /**
     * Writes the three keys in a fixed order under the same names listed in options, so the output
     * can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: HashtagDetailsTsukurepo2Resource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepo2s")
        listOfHashtagDetailsTsukurepo2Adapter.toJson(writer, value.tsukurepo2s)
        writer.name("display_hits_count")
        stringAdapter.toJson(writer, value.displayHitsCount)
        writer.name("next_page_token")
        stringAdapter.toJson(writer, value.pageToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource)"
}
