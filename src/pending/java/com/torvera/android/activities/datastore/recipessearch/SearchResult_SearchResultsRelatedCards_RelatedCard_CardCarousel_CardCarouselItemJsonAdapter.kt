/*
 * Converts between JSON objects and CardCarouselItem values through Moshi. All eight properties
 * are optional, so fromJson raises no missing-property error. It collects whatever known keys
 * appear, skips the rest, and builds the item after the object closes. toJson writes all eight
 * keys back in table order. Badge, media and link are delegated to adapters Moshi supplies for
 * those types, so decoding recurses into them. link reuses the RelatedCard Link type rather than a
 * type nested in CardCarouselItem.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItemJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>()
        {
    /**
     * Positions 0 to 7 decide the branches below. The key "torvera_scheme_link" maps to
     * torveraSchemeLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "caption", "query",
            "badge", "ranking", "media", "link", "torvera_scheme_link")

    /**
     * label, caption, query and torveraSchemeLink share this adapter. The name "label" only labels
     * a failed lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "label")

    /**
     * Badge and the Media below are the types nested in CardCarouselItem, separate from Banner's
     * Media.
     */
    private val nullableBadgeAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge?>
            =
            moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge?>(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge::class.java,
            emptySet(), "badge")

    /**
     * Wraps the boxed Integer class, so a JSON null ranking becomes null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ranking")

    private val nullableMediaAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media?>
            =
            moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media?>(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media::class.java,
            emptySet(), "media")

    private val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?>(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link")

    /**
     * Example: {} yields an item with all eight properties null. {"ranking":2,"extra":[1]} sets
     * ranking to 2, and skipValue passes over the whole extra array.
     */
    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem {
        var label: String? = null
        var caption: String? = null
        var query: String? = null
        var badge:
                SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge?
                = null
        var ranking: Int? = null
        var media:
                SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media?
                = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only on a match. On -1 the name is still pending, which
            // is why skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> query = nullableStringAdapter.fromJson(reader)
                3 -> badge = nullableBadgeAdapter.fromJson(reader)
                4 -> ranking = nullableIntAdapter.fromJson(reader)
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> link = nullableLinkAdapter.fromJson(reader)
                // A repeated key keeps the last value read, as in every branch here.
                7 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No null checks are needed here, since every constructor argument accepts null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem(
                label = label,
                caption = caption,
                query = query,
                badge = badge,
                ranking = ranking,
                media = media,
                link = link,
                torveraSchemeLink = torveraSchemeLink
        )
    }

    /**
     * Null properties are still handed to their adapters, so each key is written with a null
     * value. The writer's own null setting then decides whether that key appears in the output.
     */
    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value_.badge)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }

    /**
     * The number is the builder's initial capacity, not a limit on the text.
     */
    override fun toString(): String = buildString(93) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem").append(')')
    }
}
