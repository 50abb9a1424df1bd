/*
 * Reads and writes TextLinkList, a JSON object whose only recognised key, link_list, must hold an
 * array. Each element is decoded by Moshi's adapter for TextLink through a List adapter built in
 * the constructor. Other keys are skipped when reading and are not written back.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkListJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link_list")

    private val listOfTextLinkAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TextLink::class.java), emptySet(), "linkList")

    override fun fromJson(reader: JsonReader): TextLinkList {
        reader.beginObject()
        var linkList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, and the error names both linkList and
                    // link_list. Repeated link_list keys replace one another, so the last array
                    // read is the one kept.
                    linkList = listOfTextLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkList",
                            "link_list",
                            reader)
                }
            }
        }
        reader.endObject()

        // An object with no link_list, such as {}, reaches this point with linkList still null and
        // fails through Util.missingProperty.
        return TextLinkList(
                linkList = linkList ?: throw Util.missingProperty("linkList", "link_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TextLinkList?) {
        // A null value is rejected before beginObject, so nothing partial is written to the
        // writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_list")
        listOfTextLinkAdapter.toJson(writer, value.linkList)
        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder =
                StringBuilder(85).append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList").append(')')

        return builderAction.toString()
    }
}
