/*
 * Reads and writes the body of a masonry card, which has an optional more entry and a required
 * list of masonry items. A List adapter that Moshi builds for the item type handles the whole
 * list, so each element goes through whatever adapter Moshi resolves for MasonryItem.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class SearchResultsRelatedCard_Masonry_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Masonry.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("more", "masonry_item_list")

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class literal would
     * lose to erasure.
     */
    private val listOfMasonryItemAdapter:
            JsonAdapter<List<SearchResultsRelatedCard.Masonry.Body.MasonryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResultsRelatedCard.Masonry.Body.MasonryItem::class.java), emptySet(), "masonryItemList")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.Masonry.Body)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Masonry.Body {
        var more: SearchResultsRelatedCard.More? = null
        var masonryItemList: List<SearchResultsRelatedCard.Masonry.Body.MasonryItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> more = nullableMoreAdapter.fromJson(reader)


                // An empty array is accepted and yields an empty list. Only a JSON null here
                // fails, or the key being absent, which is checked after the loop.
                1 -> masonryItemList =
                    listOfMasonryItemAdapter.fromJson(reader) ?: throw unexpectedNull("masonryItemList", "masonry_item_list", reader)


                -1 -> {
                    // Keys other than the two in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.Masonry.Body(
            more = more,
            masonryItemList = masonryItemList ?: throw missingProperty("masonryItemList", "masonry_item_list", reader),
        )
    }

    /**
     * Always writes both keys, with more first, mirroring the options order.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.Masonry.Body?) {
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
