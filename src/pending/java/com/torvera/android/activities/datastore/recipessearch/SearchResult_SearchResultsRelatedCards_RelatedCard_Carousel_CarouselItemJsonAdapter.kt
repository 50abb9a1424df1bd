/*
 * Converts a carousel item between a JSON object and the CarouselItem type with Moshi. fromJson
 * walks the object's keys once and uses options to turn each known key into an index. It hands
 * that key's value to the adapter for the field, then builds the item from whatever was collected.
 * toJson writes the seven keys back in a fixed order with the same adapters. No field is required,
 * so neither direction rejects a missing or null value, and the badge, media and link values are
 * left to the adapters Moshi returns for those types.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@ExperimentalStdlibApi
class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem>() {

    /**
     * The order of these names fixes the indices in fromJson's when: 0 is label and 6 is
     * torvera_scheme_link. Reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "caption", "badge",
            "ranking", "media", "link", "torvera_scheme_link")

    /**
     * This one nullable String adapter reads and writes label, caption and torvera_scheme_link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullableBadgeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge?>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge::class.java,
            emptySet(), "badge")

    /**
     * Uses the boxed Int class, so a JSON null or an absent ranking can stay null rather than
     * needing a number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ranking")

    private val nullableMediaAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media::class.java,
            emptySet(), "media")

    private val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> = moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
            "link")

    override fun toString(): String = buildString(110) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem").append(')')
    }

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem {
        // Each local starts as null and stays null when its key never appears, which is how an
        // absent key becomes a null property.
        var label: String? = null
        var caption: String? = null
        var badge: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge? =
                null
        var ranking: Int? = null
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media? =
                null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in one object is read each time and the last value wins:
            // {"label":"a","label":"b"} gives label "b".
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> badge = nullableBadgeAdapter.fromJson(reader)
                3 -> ranking = nullableIntAdapter.fromJson(reader)
                4 -> media = nullableMediaAdapter.fromJson(reader)
                5 -> link = nullableLinkAdapter.fromJson(reader)
                6 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key outside options. skipName and skipValue drop
                    // both the key and its value so the loop can go on, and an unknown key such as
                    // "extra" never fails the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check runs before the constructor, so an empty object {} builds an item with all
        // seven properties null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem(label,
                caption, badge, ranking, media, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem?) {
        // This adapter never writes a JSON null for the whole item, so a caller that may pass null
        // needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether such a key stays in the output.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value_.badge)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        // The JSON key stays snake_case while the property is torveraSchemeLink. It must match the
        // name in options for a round trip to work.
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
