/*
 * Converts an Item JSON object that has a required label string, an optional integer icon and a
 * required related_keyword_list array of RelatedKeyword objects. fromJson gathers the three values
 * into nullable locals in any key order. It enforces the required fields only when it builds the
 * Item. The keyword list adapter delegates each element to the RelatedKeyword adapter, so one bad
 * element fails the whole Item. toJson writes the fields back in the order label, icon,
 * related_keyword_list.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordList_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "icon", "related_keyword_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null; an
   * adapter for primitive int would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "icon")

  private val listOfRelatedKeywordAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword::class.java),
      emptySet(), "relatedKeywordList")

  public override fun toString(): String = buildString(104) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item").append(')') }

  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item {
    var label: String? = null
    var icon: Int? = null
    var relatedKeywordList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "label": null throws unexpectedNull here, and the error names both the
        // Kotlin property and the JSON key.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // icon has no check, so a missing key and "icon": null both leave it null.
        1 -> icon = nullableIntAdapter.fromJson(reader)
        // Same early failure as label, but for an explicit null list; an empty array [] is
        // accepted.
        2 -> relatedKeywordList = listOfRelatedKeywordAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relatedKeywordList", "related_keyword_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Trace: {"label":"x","related_keyword_list":[]} builds Item("x", null, []). Drop
    // related_keyword_list from that input and this throws missingProperty for relatedKeywordList
    // instead.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        icon = icon,
        relatedKeywordList = relatedKeywordList ?: throw Util.missingProperty("relatedKeywordList",
            "related_keyword_list", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    // A null icon is handed to the writer as null; whether it appears in the output depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.icon)
    writer.name("related_keyword_list")
    listOfRelatedKeywordAdapter.toJson(writer, value_.relatedKeywordList)
    writer.endObject()
  }
}
