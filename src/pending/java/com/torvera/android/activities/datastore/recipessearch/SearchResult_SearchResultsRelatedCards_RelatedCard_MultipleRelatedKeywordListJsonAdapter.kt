/*
 * Converts a MultipleRelatedKeywordList to and from a JSON object whose only known key, item_list,
 * holds an array of Item objects. fromJson reads the keys in any order and ignores keys it does
 * not know. It builds the result only after endObject, once item_list has been seen. Both
 * directions use one list adapter obtained from Moshi, so the key name and the element handling
 * stay the same for reading and writing.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList>() {
    /**
     * selectName returns 0 for item_list because of its position in this list, and the when below
     * matches on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_list")

    private val listOfItemAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item::class.java
            ),
            emptySet(), "itemList"
        )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList {
        var itemList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails at once through unexpectedNull, which names both the
                // Kotlin property and the JSON key. If item_list appears twice, the later value
                // overwrites the earlier one.
                0 -> itemList = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemList",
                    "item_list",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing item_list is still null at this point and throws missingProperty. For example,
        // {} fails, while {"item_list":[]} gives an empty list.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList(
            itemList ?: throw Util.missingProperty("itemList", "item_list", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList?
    ) {
        if (value_ == null) {
            // This adapter cannot write a null value itself, so a nullable field of this type must
            // go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_list")
        listOfItemAdapter.toJson(writer, value_.itemList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList)"
}
