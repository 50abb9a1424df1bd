/*
 * Converts between JSON objects and Banner Media values through Moshi. fromJson reads the keys in
 * whatever order they arrive. It matches each key against the options table, parses its value with
 * that field's adapter into a local, and builds the Media only after the object closes. toJson
 * writes all four keys back in a fixed order. The alternates value goes to whichever adapter the
 * Moshi instance supplies for Alternates, so parsing recurses into it.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson match on that
     * position, so inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
            "alternates", "thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "original")

    /**
     * Shared by custom and thumbnail, both of which may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "custom")

    private val nullableAlternatesAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates?>
            = moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates?>(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates::class.java,
            emptySet(), "alternates")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media {
        var original: String? = null
        var custom: String? = null
        var alternates:
                SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Example: {"original":"x","size":3} sets
            // original in branch 0, sends size to branch -1, and leaves custom, alternates and
            // thumbnail null.
            when (reader.selectName(options)) {
                // An explicit JSON null for the required original fails here, before the
                // missing-key check below is reached.
                0 -> original = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("original", "original", reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // original is checked only after endObject, so an object that never contains the key fails
        // here, with the reader's path in the message.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media(
                original = original ?: throw Util.missingProperty("original", "original", reader)
,
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    /**
     * The argument is only the builder's starting capacity; the text may be longer.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media").append(')')
    }
}
