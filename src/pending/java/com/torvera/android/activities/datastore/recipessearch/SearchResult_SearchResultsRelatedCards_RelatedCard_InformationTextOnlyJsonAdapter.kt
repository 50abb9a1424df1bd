/*
 * Converts the InformationTextOnly related card between JSON and Kotlin. fromJson reads one object
 * through a five-entry option table and skips unknown keys. Lead and caption go to a non-null
 * string adapter, the other two strings to a nullable one, and link to the Link adapter. toJson
 * writes the five keys back in the same order. Unlike InformationSingle, this card has no media or
 * icon keys.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes InformationTextOnly. Unlike InformationSingle, "lead" and "caption" are
 * required and non-null here. extra_caption, link and torvera_scheme_link may be missing or null.
 */
class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationTextOnlyJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly>() {

    /**
     * Positions 0 to 4 must line up with the when branches below; inserting a key mid-list would
     * shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "caption", "extra_caption", "link", "torvera_scheme_link")

    /**
     * Shared by lead and caption, both of which are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lead")

    /**
     * Shared by extra_caption and torvera_scheme_link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "extraCaption")

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly {
        // All locals start null. After the loop, a null lead or caption can only mean the key was
        // absent, because an explicit null has already thrown.
        var lead: String? = null
        var caption: String? = null
        var extraCaption: String? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unmatched key, its name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // Rejects "lead": null immediately, and caption on the next line follows the same
                // rule.
                0 -> lead = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead", reader)
                1 -> caption = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption", "caption", reader)
                2 -> extraCaption = this.nullableStringAdapter.fromJson(reader)
                3 -> link = this.nullableLinkAdapter.fromJson(reader)
                4 -> torveraSchemeLink = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported in argument order, lead before caption. Example:
        // {"caption":"c"} throws for lead, while {"lead":"l","caption":"c"} yields extraCaption,
        // link and torveraSchemeLink all null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly(
            lead ?: throw Util.missingProperty("lead", "lead", reader),
            caption ?: throw Util.missingProperty("caption", "caption", reader),
            extraCaption,
            link,
            torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The writer's serializeNulls setting decides whether null optional fields are written as
        // JSON null or left out.
        writer.beginObject()
        writer.name("lead")
        this.stringAdapter.toJson(writer, value.lead)
        writer.name("caption")
        this.stringAdapter.toJson(writer, value.caption)
        writer.name("extra_caption")
        this.nullableStringAdapter.toJson(writer, value.extraCaption)
        writer.name("link")
        this.nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        this.nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly)"
}
