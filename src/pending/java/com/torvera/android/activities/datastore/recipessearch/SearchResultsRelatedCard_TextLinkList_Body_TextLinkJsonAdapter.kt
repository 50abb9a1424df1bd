/*
 * Converts one text link between JSON and a TextLink, where all four keys are optional. fromJson
 * collects the known keys in any order and skips unknown ones. It never throws for a missing or
 * null value, so an empty object {} yields a TextLink whose four properties are all null. toJson
 * writes all four keys in the order media, label, link, torvera_scheme_link.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.Link
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.Media
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.TextLinkList.Body.TextLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_TextLinkList_Body_TextLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextLink>() {
    /**
     * Index order 0 media, 1 label, 2 link, 3 torvera_scheme_link must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media",
        "label", "link", "torvera_scheme_link")

    /**
     * Media values are read and written by whatever adapter Moshi supplies for Media.
     */
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
        emptySet(), "media")

    /**
     * One nullable String adapter reads both label and torvera_scheme_link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Link values are read and written by whatever adapter Moshi supplies for Link.
     */
    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java,
        emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.TextLinkList.Body.TextLink)"

    override fun fromJson(reader: JsonReader): TextLink {
        reader.beginObject()
        var media: Media? = null
        var label: String? = null
        var link: Link? = null
        var torveraSchemeLink: String? = null
        // A repeated key overwrites the earlier value, and a later null also clears an earlier
        // one.
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, so the -1 branch skips
            // both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                }
                3 -> {
                    torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Unlike the SearchWord and Body adapters, no required-key check runs here, so any key
        // that never appeared simply stays null.
        return TextLink(
            media = media,
            label = label,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written. Whether a null value appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
