/*
 * Converts the text-only variant of a related card, which carries required lead and caption
 * strings plus an optional extra caption, link and scheme link. Decoding routes each key through
 * an options table to one of three delegates: a non-null string adapter, a nullable string adapter
 * and the Link adapter resolved from Moshi. The card is built only once the object closes.
 * Encoding writes all five keys in declaration order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationTextOnlyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly>() {
    /**
     * Positions 0 to 4 here are the branch numbers used in fromJson, and the snake_case JSON keys
     * map to camelCase properties only through that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "caption",
            "extra_caption", "link", "torvera_scheme_link")

    /**
     * Shared by lead and caption, the two required strings, even though its lookup label is lead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lead")

    /**
     * Shared by extraCaption and torveraSchemeLink, both optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "extraCaption")

    /**
     * Nested Link objects are decoded by that type's own adapter, and a JSON null link yields a
     * null property rather than an error.
     */
    private val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link")

    override
            fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly {
        var lead: String? = null
        var caption: String? = null
        var extraCaption: String? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead",
                        "lead", reader)
                // caption is treated the same way as lead: an explicit null throws here, and an
                // absent key throws after the loop.
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                        "caption", reader)
                2 -> extraCaption = nullableStringAdapter.fromJson(reader)
                3 -> link = nullableLinkAdapter.fromJson(reader)
                4 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"lead":"A","caption":"B","link":null} builds a card with extraCaption, link
        // and torveraSchemeLink null, while dropping caption throws missingProperty naming
        // caption.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly(
                lead = lead ?: throw Util.missingProperty("lead", "lead", reader),
                caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
                extraCaption = extraCaption,
                link = link,
                torveraSchemeLink = torveraSchemeLink)
    }

    override
            fun toJson(writer: JsonWriter,
            value_:
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        stringAdapter.toJson(writer, value_.lead)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("extra_caption")
        nullableStringAdapter.toJson(writer, value_.extraCaption)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        // The names written here must match the options table above, or the written JSON will not
        // read back into the same fields.
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly)"
}
