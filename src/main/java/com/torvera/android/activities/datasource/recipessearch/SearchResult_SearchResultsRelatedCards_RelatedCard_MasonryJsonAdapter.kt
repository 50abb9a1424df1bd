/*
 * Converts a Masonry between JSON and its Kotlin form using Moshi. fromJson walks the object's
 * keys once and matches each one against options by index. It hands the value to the child adapter
 * resolved in the constructor and skips any key not in options. The required masonry_item_list is
 * checked twice: an explicit null fails inside the loop, and an absent key fails after endObject.
 * toJson writes both keys in a fixed order through the same child adapters.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_MasonryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry>() {
    /**
     * The indexes here must match the when branches in fromJson, with 0 for more and 1 for
     * masonry_item_list. Reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("more", "masonry_item_list")

    private val nullableMoreAdapter: JsonAdapter<RelatedCard.More?> = moshi.adapter<RelatedCard.More?>(RelatedCard.More::class.java,
            emptySet(), "more")

    /**
     * Types.newParameterizedType builds List<MasonryItem> at runtime, because List::class.java
     * alone would lose the element type and Moshi could not choose an item adapter.
     */
    private val listOfMasonryItemAdapter: JsonAdapter<List<Masonry.MasonryItem>> =
            moshi.adapter<List<Masonry.MasonryItem>>(Types.newParameterizedType(List::class.java,
            Masonry.MasonryItem::class.java), emptySet(), "masonryItemList")

    public override fun toString(): String = buildString(80) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry").append(')') }

    public override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry {
        var more: RelatedCard.More? = null
        var masonryItemList: List<Masonry.MasonryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> more = nullableMoreAdapter.fromJson(reader)
                1 -> masonryItemList = listOfMasonryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masonryItemList",
                        "masonry_item_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only "more" reaches this point with masonryItemList still null and throws
        // here. An empty array [] is accepted as an empty list.
        return Masonry(more = more,
                masonryItemList = masonryItemList ?: throw Util.missingProperty("masonryItemList", "masonry_item_list",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.name("masonry_item_list")
        listOfMasonryItemAdapter.toJson(writer, value_.masonryItemList)
        writer.endObject()
    }
}
