/*
 * Maps a MasonryItem to and from a JSON object with four optional keys. fromJson accepts the keys
 * in any order and hands each value to the adapter for its type. Keys that never appear stay null,
 * so {} yields an item with all four fields null. Media and Link values go to their own adapters,
 * which are looked up from the Moshi instance once, at construction. toJson always writes all four
 * names, in the same order as options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Link
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryItem>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem)"

    /**
     * Each name's position here is the branch number it matches in fromJson, so reordering this
     * list means renumbering those branches.
     */
    private val options = JsonReader.Options.of("label", "media", "link", "torvera_scheme_link")

    /**
     * This one adapter reads and writes both string fields, "label" and "torvera_scheme_link".
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "label"
    )

    private val nullableMediaAdapter = moshi.adapter<Media?>(
        Media::class.java,
        emptySet(),
        "media"
    )

    private val nullableLinkAdapter = moshi.adapter<Link?>(
        Link::class.java,
        emptySet(),
        "link"
    )

    override fun fromJson(reader: JsonReader): MasonryItem {
        // No field is required, so there are no missing-property checks after the loop; a key
        // given twice keeps its last value.
        var label: String? = null
        var media: Media? = null
        var link: Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label = nullableStringAdapter.fromJson(reader)

                1 ->
                    media = nullableMediaAdapter.fromJson(reader)

                2 ->
                    link = nullableLinkAdapter.fromJson(reader)

                3 ->
                    torveraSchemeLink = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unmatched key; this discards its whole
                    // value, nested objects and arrays included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasonryItem(
            label = label,
            media = media,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    /**
     * When a field adapter writes null, JsonWriter drops the pending name unless serializeNulls is
     * on, so null fields may be absent from the output.
     */
    override fun toJson(writer: JsonWriter, value: MasonryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }
}
