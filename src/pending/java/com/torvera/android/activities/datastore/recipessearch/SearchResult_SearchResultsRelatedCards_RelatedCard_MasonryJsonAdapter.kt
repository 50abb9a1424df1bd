/*
 * Converts a Masonry to and from its JSON object. fromJson walks the keys once, sending "more" to
 * the More adapter and "masonry_item_list" to a list adapter that reads each element with the
 * MasonryItem adapter, and builds the Masonry only after the closing brace. toJson writes the same
 * two keys in a fixed order. The names in options must stay in step with the branch numbers in
 * fromJson, because selectName returns a name's position in that list, or -1 when no name matches.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.More
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_MasonryJsonAdapter(moshi: Moshi) :
    JsonAdapter<Masonry>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry)"

    private val options = JsonReader.Options.of("more", "masonry_item_list")

    private val nullableMoreAdapter = moshi.adapter<More?>(
        More::class.java,
        emptySet(),
        "more"
    )

    /**
     * Builds the List<MasonryItem> type so that Moshi supplies a list adapter which decodes each
     * element with the MasonryItem adapter.
     */
    private val listOfMasonryItemAdapter = moshi.adapter<List<MasonryItem>>(
        Types.newParameterizedType(
            List::class.java,
            MasonryItem::class.java
        ),
        emptySet(),
        "masonryItemList"
    )

    override fun fromJson(reader: JsonReader): Masonry {
        var more: More? = null
        // Starts null so that, after the loop, null means the key never appeared; a repeated key
        // overwrites the earlier value.
        var masonryItemList: List<MasonryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> more =
                    nullableMoreAdapter.fromJson(reader)

                // An explicit JSON null fails here at once, with the reader's path; an absent key
                // is only caught when Masonry is built below.
                1 -> masonryItemList =
                    listOfMasonryItemAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "masonryItemList",
                        "masonry_item_list",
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
        // Example: {"more": null} leaves more null, then throws missingProperty because
        // masonry_item_list never appeared.
        return Masonry(
            more = more,
            masonryItemList = masonryItemList
                ?: throw Util.missingProperty("masonryItemList", "masonry_item_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Masonry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value.more)
        writer.name("masonry_item_list")
        listOfMasonryItemAdapter.toJson(writer, value.masonryItemList)
        writer.endObject()
    }
}
