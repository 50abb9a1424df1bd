/*
 * Converts a carousel item between JSON and its Kotlin object with Moshi, in both directions.
 * fromJson reads the object's keys in a single pass and matches each one against options by index.
 * It hands each value to a delegate adapter that was fetched from the Moshi instance at
 * construction. toJson writes all seven keys in a fixed order. Every property is optional, so an
 * empty object {} reads as an item with all seven fields null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Carousel_Body_CarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Carousel.Body.CarouselItem>() {
    /**
     * The index order here is the contract for the when branches in fromJson: label is 0 and
     * torvera_scheme_link is 6, which fills torveraSchemeLink. Reordering this list without
     * renumbering those branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("label", "caption", "badge", "ranking", "media", "link", "torvera_scheme_link")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")
    private val nullableBadgeAdapter = moshi.adapter<SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge?>(SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge::class.java, emptySet(), "badge")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null ranking can come back as
     * null for this Int? field.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ranking")
    private val nullableMediaAdapter = moshi.adapter<SearchResultsRelatedCard.Media?>(SearchResultsRelatedCard.Media::class.java, emptySet(), "media")
    private val nullableLinkAdapter = moshi.adapter<SearchResultsRelatedCard.Link?>(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")

    /**
     * The capacity 73 is the exact length of the appended text (21 for the prefix, 51 for the type
     * path, 1 for the closing parenthesis), so the builder never has to grow.
     */
    override fun toString(): String = buildString(73) { append("GeneratedJsonAdapter(SearchResultsRelatedCard.Carousel.Body.CarouselItem)") }

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Carousel.Body.CarouselItem {
        reader.beginObject()
        var label: String? = null
        var caption: String? = null
        var badge: SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge? = null
        var ranking: Int? = null
        var media: SearchResultsRelatedCard.Media? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        // Keys may arrive in any order, and a key that appears twice is simply assigned again, so
        // its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> badge = nullableBadgeAdapter.fromJson(reader)
                3 -> ranking = nullableIntAdapter.fromJson(reader)
                4 -> media = nullableMediaAdapter.fromJson(reader)
                5 -> link = nullableLinkAdapter.fromJson(reader)
                6 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.Carousel.Body.CarouselItem(
            label = label,
            caption = caption,
            badge = badge,
            ranking = ranking,
            media = media,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    /**
     * The adapter itself rejects a null item. Null properties are still passed to their nullable
     * delegates, so all seven names are emitted for every item.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.Carousel.Body.CarouselItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value.badge)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.ranking)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }
}
