/*
 * Reads and writes a MultipleRelatedKeywordList, whose only property item_list is a required JSON
 * array of Item objects. Parsing nests: this adapter handles the object braces, and the list
 * adapter handles the array. The list adapter hands each element to the Item adapter. fromJson
 * reports an explicit null and a missing key with different errors.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordListJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_list")

  /**
   * Built from List<Item> as a parameterized type so that Moshi supplies a collection adapter that
   * delegates each element to the Item adapter.
   */
  private val listOfItemAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item::class.java),
      emptySet(), "itemList")

  public override fun toString(): String = buildString(99) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList").append(')') }

  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList {
    var itemList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "item_list": null fails here at once via unexpectedNull, before the rest of
        // the object is read.
        0 -> itemList = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemList", "item_list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read. {} or an object with only unknown keys throws
    // missingProperty, while {"item_list":[]} gives an empty list.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList(
        itemList = itemList ?: throw Util.missingProperty("itemList", "item_list", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // itemList is non-null by its type, so the array is always written, possibly as [].
    writer.beginObject()
    writer.name("item_list")
    listOfItemAdapter.toJson(writer, value_.itemList)
    writer.endObject()
  }
}
