/*
 * Converts the media object of a single-information related card between JSON and its Kotlin value
 * using Moshi's streaming reader and writer. The constructor resolves one delegate adapter per
 * value type from the supplied Moshi instance. fromJson walks the object once, collecting values
 * in locals, and builds the Media only after endObject so that a missing required key can be
 * detected. toJson writes the four keys back in a fixed order, whatever order they were read in.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the numbered branches
     * in fromJson must change if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
            "alternates", "thumbnail")

    /**
     * Non-null adapter, used only for original, the one property the Media constructor requires.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "original")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "custom")

    private val nullableAlternatesAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates::class.java,
            emptySet(), "alternates")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates? =
                null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // {"original":"a","original":"b"} yields original "b".
            when (reader.selectName(options)) {
                // An explicit JSON null for original fails here with unexpectedNull, while an
                // absent key fails only after the loop, through missingProperty.
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
                        "original", reader)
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
        // Example: {"original":"x","size":9} skips size and gives Media(original = "x") with
        // custom, alternates and thumbnail all null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media(
                original = original ?: throw Util.missingProperty("original", "original", reader),
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail)
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media?) {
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

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media)"
}
