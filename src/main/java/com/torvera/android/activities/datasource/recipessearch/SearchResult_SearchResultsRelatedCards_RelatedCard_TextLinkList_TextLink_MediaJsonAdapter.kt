/*
 * Converts between a JSON object with keys original, custom, alternates, thumbnail and mime_type
 * and a Media value, in the same pattern as the other adapters here. Four of the keys are plain
 * strings, read and written through one shared string adapter. The alternates key goes to the
 * adapter Moshi supplies for Alternates. Every field is nullable, so a missing key leaves that
 * field null and no key is rejected as absent, and unknown keys are skipped. toJson emits all five
 * names in a fixed order and requires a non-null Media.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLink_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Any?>() {
    /**
     * The indices 0 to 4 in fromJson follow this order; for example mime_type is index 4 and lands
     * in mimeType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("original", "custom", "alternates", "thumbnail", "mime_type")

    /**
     * Requested under the name original but also used for custom, thumbnail and mime_type, since
     * all four are String? values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates::class.java,
            emptySet(), "alternates"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media {
        reader.beginObject()
        var original: String? = null
        var custom: String? = null
        var alternates:
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates? =
            null
        var thumbnail: String? = null
        var mimeType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned just after this object.
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media(
            original = original,
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail,
            mimeType = mimeType
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        // The JSON name keeps the snake-case spelling while the property is mimeType, so the two
        // must stay paired here and in options.
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(")
        append("SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media")
        append(')')
    }

}
