/*
 * Maps More to and from JSON with three optional keys: label, link and torvera_scheme_link.
 * fromJson reads the keys in any order, sends both strings through one shared adapter and the link
 * through the Link adapter, and skips anything else. It returns More with any absent key left
 * null. toJson writes all three names in the order of options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Link
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.More
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_MoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<More>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.More)"

    /**
     * Indices 0, 1 and 2 select label, link and torvera_scheme_link in fromJson; the two must
     * change together.
     */
    private val options = JsonReader.Options.of("label", "link", "torvera_scheme_link")

    /**
     * One adapter serves both "label" and "torvera_scheme_link".
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "label"
    )

    private val nullableLinkAdapter = moshi.adapter<Link?>(
        Link::class.java,
        emptySet(),
        "link"
    )

    override fun fromJson(reader: JsonReader): More {
        var label: String? = null
        var link: Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label = nullableStringAdapter.fromJson(reader)

                1 ->
                    link = nullableLinkAdapter.fromJson(reader)

                2 ->
                    torveraSchemeLink = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key's full value, however deeply nested, so the next
                    // hasNext check lands on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no required fields, {} is valid and gives a More whose fields are all null.
        return More(
            label = label,
            link = link,
            torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value: More?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }
}
