/*
 * Maps a TextLink JSON object with keys media, label, link and torvera_scheme_link to TextLink and
 * back, with every field nullable and none required, so {} decodes to a TextLink whose four fields
 * are all null. The nested media and link values go to their own Moshi adapters, while both string
 * keys share one string adapter. fromJson gathers values into locals and constructs the object
 * after endObject; toJson writes all four keys in the options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink>() {

    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media", "label", "link", "torvera_scheme_link")

    private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media::class.java, emptySet(), "media")

    /**
     * One adapter serves both label and torvera_scheme_link; the "label" argument only names the
     * property for Moshi's lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * The same Link type as the search word's link field, so both decode link objects through the
     * same kind of adapter.
     */
    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink {
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media? = null
        var label: String? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media = nullableMediaAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableLinkAdapter.fromJson(reader)
                // Reads with the same adapter as label at index 1; a JSON null leaves
                // torveraSchemeLink null without error.
                3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink(
                media = media,
                label = label,
                link = link,
                torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every field even when its value is null; whether those null pairs
        // appear in the output depends on the JsonWriter's serializeNulls setting.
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

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink)"
}
