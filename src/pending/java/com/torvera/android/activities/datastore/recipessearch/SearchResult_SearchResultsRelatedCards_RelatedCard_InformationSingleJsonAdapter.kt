/*
 * Converts the InformationSingle related card between JSON and its Kotlin value. fromJson walks
 * one JSON object and matches each key against a fixed option table. It hands each value to an
 * adapter taken from the shared Moshi instance, including the Media and Link adapters defined
 * alongside. toJson writes the same seven keys back in table order. Only icon is required; every
 * other property may be missing or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingleJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle>() {

    /**
     * Key order matters because selectName returns the position in this list, and the when
     * branches in fromJson use the same numbers. A new key must be appended together with its
     * branch, not inserted in the middle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "caption", "extra_caption", "media", "icon", "link", "torvera_scheme_link")

    /**
     * Shared by lead, caption, extra_caption and torvera_scheme_link, even though it is looked up
     * under the label lead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lead")

    private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media::class.java, emptySet(), "media")

    /**
     * Built for the primitive int, so icon has no null form; a JSON null for it ends in an
     * exception instead of a stored value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "icon")

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle {
        // Locals start null, so a null after the loop means the key never appeared. A repeated key
        // simply overwrites the earlier value.
        var lead: String? = null
        var caption: String? = null
        var extraCaption: String? = null
        var media: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media? = null
        var icon: Int? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // No option matched, and selectName leaves the name unread, so the name and
                    // its value are both skipped. For example, an unknown "foo":[1,2] is dropped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lead = this.nullableStringAdapter.fromJson(reader)
                1 -> caption = this.nullableStringAdapter.fromJson(reader)
                2 -> extraCaption = this.nullableStringAdapter.fromJson(reader)
                3 -> media = this.nullableMediaAdapter.fromJson(reader)
                // Rejects an explicit "icon": null at once, naming the property in the error.
                4 -> icon = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                5 -> link = this.nullableLinkAdapter.fromJson(reader)
                6 -> torveraSchemeLink = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs only after endObject has consumed the whole object, and a missing icon then throws
        // missingProperty. Example: {"caption":"x","icon":3} yields caption x, icon 3 and every
        // other field null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle(
            lead,
            caption,
            extraCaption,
            media,
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            link,
            torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys, nulls included, in option-table order. The writer's
        // serializeNulls setting decides whether null fields appear as JSON null or are dropped.
        writer.beginObject()
        writer.name("lead")
        this.nullableStringAdapter.toJson(writer, value.lead)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.name("extra_caption")
        this.nullableStringAdapter.toJson(writer, value.extraCaption)
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value.media)
        writer.name("icon")
        this.intAdapter.toJson(writer, value.icon)
        writer.name("link")
        this.nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        this.nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle)"
}
