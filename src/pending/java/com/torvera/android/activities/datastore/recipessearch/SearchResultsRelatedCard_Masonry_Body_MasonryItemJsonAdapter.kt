/*
 * Maps one masonry item between JSON and SearchResultsRelatedCard.Masonry.Body.MasonryItem. All
 * four fields are optional, so no key is required and no null fails: {} becomes an item whose
 * label, media, link and torvera_scheme_link are all null. Media and link values are handed to the
 * adapters Moshi resolves for those types.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResultsRelatedCard_Masonry_Body_MasonryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Masonry.Body.MasonryItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "media", "link", "torvera_scheme_link")

    /**
     * One delegate serves both label and torvera_scheme_link, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media?> =
        moshi.adapter(SearchResultsRelatedCard.Media::class.java, emptySet(), "media")

    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> =
        moshi.adapter(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.Masonry.Body.MasonryItem)"

    /**
     * Unlike the card adapters, this one checks nothing after the loop; whatever was read, or
     * null, goes straight into the constructor.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Masonry.Body.MasonryItem {
        var label: String? = null
        var media: SearchResultsRelatedCard.Media? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 label, 1 media, 2 link, 3
            // torvera_scheme_link.
            when (reader.selectName(options)) {
                // If a key appears twice, its last value is kept, because each branch overwrites
                // the local variable.
                0 -> label = nullableStringAdapter.fromJson(reader)


                1 -> media = nullableMediaAdapter.fromJson(reader)


                2 -> link = nullableLinkAdapter.fromJson(reader)


                3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)


                -1 -> {
                    // An unknown key is skipped with its value, so extra fields in an item are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.Masonry.Body.MasonryItem(
            label = label,
            media = media,
            link = link,
            torveraSchemeLink = torveraSchemeLink,
        )
    }

    /**
     * Writes all four keys in options order; null fields go through the nullable delegates, and
     * the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.Masonry.Body.MasonryItem?) {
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
