/*
 * Converts the InformationSingle card of a search result between JSON and Kotlin through Moshi.
 * fromJson reads up to seven keys in any order into nullable locals, hands the nested media and
 * link objects to their own adapters, and skips unknown keys. The card is built after the object
 * ends. Only icon is required. toJson writes all seven keys back in the order lead, caption,
 * extra_caption, media, icon, link, torvera_scheme_link.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingleJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle>() {

    /**
     * There are seven names, and indices 0 to 6 must match the branches below. "extra_caption"
     * maps to extraCaption and "torvera_scheme_link" maps to torveraSchemeLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "caption",
        "extra_caption", "media", "icon", "link", "torvera_scheme_link")

    /**
     * lead, caption, extraCaption and torveraSchemeLink all share this adapter, so absent or null
     * keys leave each of them null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lead")

    /**
     * This adapter is for InformationSingle.Media, a different type from the carousel Media
     * handled by the carousel adapter.
     */
    private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media?> =
        moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media::class.java,
            emptySet(), "media")

    /**
     * icon is read as a plain int, so unlike the other fields it has no null form in the built
     * card.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "icon")

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
        moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle {
        reader.beginObject()

        var lead: String? = null
        var caption: String? = null
        var extraCaption: String? = null
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media?
                =
            null
        var icon: Int? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lead = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> extraCaption = nullableStringAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                // A present but null icon stops parsing at this step under the name icon, so a
                // null icon never reaches the constructor.
                4 -> icon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)

                5 -> link = nullableLinkAdapter.fromJson(reader)
                6 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so
                    // unknown keys never reach any field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only icon is checked at the end. For example, {"icon":3} yields a card with icon 3 and
        // everything else null, while {"lead":"x"} throws missingProperty for icon.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle(
            lead, caption, extraCaption, media,
            icon ?: throw Util.missingProperty("icon", "icon", reader), link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter,
                        value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order no matter how they were read, so a round trip can
        // reorder keys and drops any unknown ones that fromJson skipped.
        writer.beginObject()
        writer.name("lead")
        nullableStringAdapter.toJson(writer, value.lead)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)

        writer.name("extra_caption")
        nullableStringAdapter.toJson(writer, value.extraCaption)

        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)

        writer.name("icon")
        // icon goes through the int adapter, unlike the nullable adapters used for every other
        // key.
        intAdapter.toJson(writer, value.icon)

        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)

        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard" +
                ".InformationSingle)"
}
