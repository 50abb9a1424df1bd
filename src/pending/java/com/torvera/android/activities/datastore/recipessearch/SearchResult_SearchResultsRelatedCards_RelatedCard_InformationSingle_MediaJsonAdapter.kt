/*
 * Converts the Media object nested in InformationSingle between JSON and Kotlin. fromJson reads
 * one object and sends each recognized key either to a string adapter or to the Alternates
 * adapter, skipping unknown keys. toJson writes the four keys back in table order. original is the
 * only required property, while custom, alternates and thumbnail may be missing or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_MediaJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail")

    /**
     * Non-null string adapter used only for original; the separate nullable adapter serves custom
     * and thumbnail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media {
        // A null after the loop means the key was absent, and a later duplicate key replaces an
        // earlier one.
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unmatched key, both the name and the value are consumed so the loop
                    // can move on.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "original": null fails here, before the rest of the object is read.
                0 -> original = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> custom = this.nullableStringAdapter.fromJson(reader)
                2 -> alternates = this.nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing original is caught only now, after endObject. Example: {"custom":"c"} throws
        // missingProperty for original, while {"original":"o"} gives custom, alternates and
        // thumbnail all null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media(
            original ?: throw Util.missingProperty("original", "original", reader),
            custom,
            alternates,
            thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names must stay identical to the option table so that the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("original")
        this.stringAdapter.toJson(writer, value.original)
        writer.name("custom")
        this.nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        this.nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        this.nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media)"
}
