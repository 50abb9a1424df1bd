/*
 * Moves a SearchWord between JSON and Kotlin, with link decoded by whatever adapter Moshi supplies
 * for the Link type. The three adapters are fixed at construction. fromJson fills locals by key,
 * accepting any key order and skipping unknown keys, and checks only label before building the
 * value.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps SearchWord to and from JSON. label is required, and link and torvera_scheme_link are
 * optional.
 */
public class SearchResult_SearchResultsRelatedCards_RelatedCard_RelatedKeyword_SearchWordJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "torvera_scheme_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    /**
     * This adapter is requested with the same String type as stringAdapter. What makes label
     * required and this field optional is only the elvis checks in fromJson, not the adapters
     * themselves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "torveraSchemeLink")

    override fun fromJson(reader: JsonReader): SearchWord {
        reader.beginObject()
        var label: String? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    // Whatever the Link adapter returns is stored without a check, so link stays
                    // null when the key is absent. An exception thrown inside that adapter aborts
                    // the whole SearchWord.
                    link = nullableLinkAdapter.fromJson(reader)
                }
                2 -> {
                    torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // For example, with {"label":"Soup","extra":1} the loop skips extra, link and
        // torveraSchemeLink stay null, and the value is built with only the label.
        return SearchWord(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                link = link,
                torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchWord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        // The JSON key here is spelled differently from the property torveraSchemeLink, and it
        // must match the key that options lists for fromJson, or written data would not read back
        // into this field.
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder =
                StringBuilder(98).append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord").append(')')

        return builderAction.toString()
    }
}
