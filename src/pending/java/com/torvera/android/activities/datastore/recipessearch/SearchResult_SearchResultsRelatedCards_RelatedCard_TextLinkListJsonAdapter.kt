/*
 * Reads and writes a TextLinkList, a JSON object whose single key link_list holds an array of
 * TextLink objects. The list adapter is asked of Moshi for List<TextLink>, so each element goes
 * through the TextLink adapter. fromJson requires link_list to be present and non-null and ignores
 * any other key; toJson always writes it.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkListJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link_list")

    /**
     * Types.newParameterizedType keeps the element type TextLink, so Moshi can choose the element
     * adapter instead of treating items as untyped values.
     */
    private val listOfTextLinkAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink::class.java), emptySet(), "linkList")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList {
        var linkList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; only a null result throws,
                // reported under the Kotlin name linkList and the JSON name link_list.
                0 -> linkList = listOfTextLinkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkList", "link_list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If link_list never appeared, linkList is still null and missingProperty throws, after
        // the whole object has been read.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList(
                linkList = linkList ?: throw Util.missingProperty("linkList", "link_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_list")
        listOfTextLinkAdapter.toJson(writer, value_.linkList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList)"
}
