/*
 * Converts a RelatedCard.Banner to and from JSON with Moshi, following the same scheme as the
 * RelatedCard adapter. init resolves the key table and the delegates, fromJson gathers values into
 * locals and builds the banner once the object closes, and toJson writes the three keys in table
 * order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Banner object with a required media key and optional link and torvera_scheme_link keys. Unknown
 * keys are skipped.
 */
public class SearchResult_SearchResultsRelatedCards_RelatedCard_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner>() {
    private val mediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media>

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val options: JsonReader.Options

    /**
     * Repeated keys overwrite earlier ones; link and torveraSchemeLink stay null when absent or
     * given as null.
     */
    public override fun `fromJson`(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Banner {
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for media throws here, and a missing media key throws only
                // after endObject, so the two errors stay distinct.
                0 -> media = this.mediaAdapter.`fromJson`(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                1 -> link = this.nullableLinkAdapter.`fromJson`(reader)
                2 -> torveraSchemeLink = this.nullableStringAdapter.`fromJson`(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner(
                media = media ?: throw Util.missingProperty("media", "media", reader), link = link,
                torveraSchemeLink = torveraSchemeLink)
    }

    /**
     * Always writes media, link and torvera_scheme_link, passing null optional values to their
     * delegates. A null banner throws IllegalArgumentException before anything is written.
     */
    public override fun `toJson`(writer: JsonWriter, `value`: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner?) {
        requireNotNull(`value`) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("media")
        this.mediaAdapter.`toJson`(writer, `value`.media)
        writer.name("link")
        this.nullableLinkAdapter.`toJson`(writer, `value`.link)
        writer.name("torvera_scheme_link")
        this.nullableStringAdapter.`toJson`(writer, `value`.torveraSchemeLink)
        writer.endObject()
    }

    init {
        // Index order media 0, link 1, torvera_scheme_link 2 must match the branches in fromJson.
        this.options = JsonReader.Options.of("media", "link", "torvera_scheme_link")
        this.mediaAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media::class.java,
                emptySet(), "media")
        this.nullableLinkAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
                emptySet(), "link")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "torveraSchemeLink")
    }

    /**
     * 79 characters: the 72 of the RelatedCard adapter's string plus 7 for ".Banner".
     */
    public override fun toString(): String = buildString(79) {
        this.append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner").append(')')
    }
}
