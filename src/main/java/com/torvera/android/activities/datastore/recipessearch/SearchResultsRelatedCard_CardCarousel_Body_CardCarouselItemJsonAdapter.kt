/*
 * Maps a JSON object onto a CardCarouselItem and back using eight keys, all of which map to
 * optional properties. fromJson makes one pass over the object, routing each recognised key by its
 * options index to the adapter for its value type. It builds the item only after endObject.
 * Because no field is required, this adapter raises neither missingProperty nor unexpectedNull,
 * and an empty object yields an item with all eight properties null. toJson writes the keys in
 * options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_CardCarousel_Body_CardCarouselItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem>() {

    /**
     * The order fixes the indices matched below: 0 is label and 7 is torvera_scheme_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label", "caption", "query", "badge", "ranking", "media", "link",
        "torvera_scheme_link"
    )

    /**
     * Shared by label, caption, query and torvera_scheme_link, even though it is requested under
     * the label name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "label"
    )

    /**
     * A badge object that is present but lacks text or color makes the Badge adapter throw, which
     * aborts reading the whole item.
     */
    private val nullableBadgeAdapter: JsonAdapter<SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge?> =
        moshi.adapter(
            SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge::class.java,
            emptySet(), "badge"
        )

    /**
     * Boxed type, so a ranking of null is stored as null, while a ranking such as 3 is stored as
     * 3.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "ranking"
    )

    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media?> =
        moshi.adapter(SearchResultsRelatedCard.Media::class.java, emptySet(), "media")

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> =
        moshi.adapter(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem? {
        var label: String? = null
        var caption: String? = null
        var query: String? = null
        var badge: SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge? = null
        var ranking: Int? = null
        var media: SearchResultsRelatedCard.Media? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> query = nullableStringAdapter.fromJson(reader)
                3 -> badge = nullableBadgeAdapter.fromJson(reader)
                4 -> ranking = nullableIntAdapter.fromJson(reader)
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> link = nullableLinkAdapter.fromJson(reader)
                7 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects and arrays included, so the
                    // reader resumes at the next sibling key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their properties null; for {"label":"Soup"} only label is set.
        return SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem(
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

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem?
    ) {
        if (value_ == null) {
            // Callers that may hold a null item should wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property still has its name written; whether the pair appears depends on the
        // writer's serializeNulls setting.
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
}
