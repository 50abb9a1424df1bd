/*
 * Reads and writes the body of a related-keyword card, which holds one required array under
 * item_list. A List adapter that Moshi builds for the Item element type parses that array.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class SearchResultsRelatedCard_MultipleRelatedKeywordList_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item_list")

    /**
     * Built with newParameterizedType so that Moshi knows the element type and converts each
     * element with the matching adapter.
     */
    private val listOfItemAdapter:
            JsonAdapter<List<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item::class.java),
            emptySet(), "itemList")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.MultipleRelatedKeywordList.Body)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.MultipleRelatedKeywordList.Body {
        var itemList: List<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // [] is accepted and gives an empty list. A JSON null fails here with
                // unexpectedNull, and an absent key fails after the loop with missingProperty.
                0 -> itemList =
                    listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("itemList", "item_list", reader)


                -1 -> {
                    // Any other key is skipped with its value, so {"item_list":[],"x":1} reads the
                    // same as {"item_list":[]}.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.MultipleRelatedKeywordList.Body(
            itemList = itemList ?: throw missingProperty("itemList", "item_list", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchResultsRelatedCard.MultipleRelatedKeywordList.Body?,
    ) {
        // A null body is refused; wrap this adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_list")
        listOfItemAdapter.toJson(writer, value.itemList)
        writer.endObject()
    }
}
