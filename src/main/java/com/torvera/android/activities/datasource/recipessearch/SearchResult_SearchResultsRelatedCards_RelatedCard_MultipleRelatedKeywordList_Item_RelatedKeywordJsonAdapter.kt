/*
 * Maps a RelatedKeyword JSON object in which only label is required, while is_active, link and
 * torvera_scheme_link may be missing or null. fromJson matches each key to its index in options
 * and fills one local per field. It skips any name it doesn't recognise and builds the value after
 * the closing brace. Link objects go to the Link adapter obtained from Moshi, which the More and
 * RecipeItem adapters also request. toJson emits the four names in the same order as options.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordList_Item_RelatedKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>() {
  /**
   * The indexes are label 0, is_active 1, link 2 and torvera_scheme_link 3, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "is_active", "link", "torvera_scheme_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Boxed Boolean, so "is_active": null and an absent key both give null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
      "link")

  /**
   * This adapter has the same String type as stringAdapter. Only the elvis throw on label makes
   * label required, so torvera_scheme_link stays optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "torveraSchemeLink")

  public override fun toString(): String = buildString(119) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword").append(')') }

  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword {
    var label: String? = null
    var isActive: Boolean? = null
    var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
    var torveraSchemeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Fails early on an explicit null label; a label that is simply absent is caught later by
        // missingProperty.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> isActive = nullableBooleanAdapter.fromJson(reader)
        2 -> link = nullableLinkAdapter.fromJson(reader)
        3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"label":"a","is_active":true,"extra":1} gives RelatedKeyword("a", true, null,
    // null), and extra is skipped.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        isActive = isActive,
        link = link,
        torveraSchemeLink = torveraSchemeLink
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("is_active")
    // isActive is passed through as is, so a null stays null and is not turned into false.
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("torvera_scheme_link")
    nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
    writer.endObject()
  }
}
