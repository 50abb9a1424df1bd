/*
 * Decodes and encodes the Media object of a TextLink: four optional strings (original, custom,
 * thumbnail, mime_type) and an optional nested alternates object. A single nullable string adapter
 * handles all four string keys. Alternates goes to the Alternates adapter obtained from Moshi,
 * which applies the stricter rules for nested image entries. No key is required, so any subset of
 * keys, including none, gives a Media with the absent fields null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLink_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media>() {

    /**
     * Positions 0 to 4 here are the case labels in fromJson; mime_type at index 4 becomes the
     * mimeType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail", "mime_type")

    /**
     * Shared by original, custom, thumbnail and mime_type; the "original" argument is only the
     * property name passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                // Errors raised inside the Alternates adapter, such as a missing medium entry,
                // propagate out of this call and abort decoding of the whole Media.
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject after the loop consumes Media's closing brace, so the parent adapter resumes
        // at its next key.
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media(
                original = original,
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail,
                mimeType = mimeType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        // The JSON key mime_type is written for the Kotlin property mimeType, matching the name
        // read at index 4.
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media)"
}
