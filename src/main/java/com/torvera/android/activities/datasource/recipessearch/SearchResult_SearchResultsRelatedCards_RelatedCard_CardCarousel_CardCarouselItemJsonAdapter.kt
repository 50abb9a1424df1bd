/*
 * Maps a carousel item to and from a JSON object with Moshi. Each property is handed to an adapter
 * that is fetched once from the Moshi instance when this adapter is built. fromJson scans the
 * object's keys, turns each key into an index through the options table, and stores the decoded
 * value in a local that starts as null. It builds the item from those locals once the object
 * closes. toJson writes the same eight keys in a fixed order, passing each property value, null
 * included, to its adapter. Every property is nullable here, so an empty object {} decodes to an
 * item whose fields are all null.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson; for example "media" yields 5 and "torvera_scheme_link" yields 7.
     */
    private val options = JsonReader.Options.of(
        "label",
        "caption",
        "query",
        "badge",
        "ranking",
        "media",
        "link",
        "torvera_scheme_link"
    )

    /**
     * The same nullable String adapter serves label, caption, query and torvera_scheme_link, so
     * any of them may be absent or JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter(Badge::class.java, emptySet(), "badge")

    /**
     * javaObjectType requests the boxed Integer type, which lets ranking hold null;
     * Int::class.java would mean the primitive int instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ranking")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "media")

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    /**
     * A key that appears twice is decoded twice, and the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem {
        var label: String? = null
        var caption: String? = null
        var query: String? = null
        var badge: Badge? = null
        var ranking: Int? = null
        var media: Media? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                1 -> caption = stringAdapter.fromJson(reader)
                2 -> query = stringAdapter.fromJson(reader)
                3 -> badge = nullableBadgeAdapter.fromJson(reader)
                4 -> ranking = nullableIntAdapter.fromJson(reader)
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> link = nullableLinkAdapter.fromJson(reader)
                7 -> torveraSchemeLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the options list give -1. Both the name and its whole value,
                    // nested objects included, are consumed so that the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so their order must follow the item's constructor parameters.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem(label, caption, query, badge, ranking, media, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem?) {
        // A null item is rejected outright rather than written as JSON null; only the properties
        // inside it may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value.badge)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.ranking)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        stringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(102) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem").append(')')
        }
    }
}
