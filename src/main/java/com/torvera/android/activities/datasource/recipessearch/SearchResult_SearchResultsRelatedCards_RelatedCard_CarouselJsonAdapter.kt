/*
 * Converts a Carousel value to and from JSON, mapping snake_case keys such as
 * carousel_height_tablet to Kotlin properties. The four size fields share one nullable Int
 * adapter. The more object and the item list each go through their own adapter taken from the same
 * Moshi instance, so nested More and CarouselItem objects are parsed by whatever adapters that
 * Moshi has for them. fromJson fills local variables in whatever order the keys arrive, then
 * constructs Carousel after endObject. Only carousel_item_list is required, and toJson writes all
 * six keys, nulls included.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_CarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carousel_height",
      "carousel_width", "carousel_height_tablet", "carousel_width_tablet", "more",
      "carousel_item_list")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "carouselHeight")

  private val nullableMoreAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.More::class.java,
      emptySet(), "more")

  /**
   * Types.newParameterizedType builds the List<CarouselItem> type, so Moshi returns a collection
   * adapter whose element adapter handles each item.
   */
  private val listOfCarouselItemAdapter:
      JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem::class.java),
      emptySet(), "carouselItemList")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel {
    var carouselHeight: Int? = null
    var carouselWidth: Int? = null
    var carouselHeightTablet: Int? = null
    var carouselWidthTablet: Int? = null
    var more: SearchResult.SearchResultsRelatedCards.RelatedCard.More? = null
    var carouselItemList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem>??
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Phone and tablet widths and heights all reuse one adapter, and a missing key leaves its
        // variable null.
        0 -> carouselHeight = nullableIntAdapter.fromJson(reader)
        1 -> carouselWidth = nullableIntAdapter.fromJson(reader)
        2 -> carouselHeightTablet = nullableIntAdapter.fromJson(reader)
        3 -> carouselWidthTablet = nullableIntAdapter.fromJson(reader)
        4 -> more = nullableMoreAdapter.fromJson(reader)
        // An explicit null list fails here and a missing list fails at construction below, but an
        // empty array [] passes and gives an empty list.
        5 -> carouselItemList =
            listOfCarouselItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("carouselItemList", "carousel_item_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel(
        carouselHeight,
        carouselWidth,
        carouselHeightTablet,
        carouselWidthTablet,
        more,
        carouselItemList ?: throw Util.missingProperty("carouselItemList", "carousel_item_list",
            reader)
        )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel_height")
    nullableIntAdapter.toJson(writer, value_.carouselHeight)
    writer.name("carousel_width")
    nullableIntAdapter.toJson(writer, value_.carouselWidth)
    writer.name("carousel_height_tablet")
    nullableIntAdapter.toJson(writer, value_.carouselHeightTablet)
    writer.name("carousel_width_tablet")
    nullableIntAdapter.toJson(writer, value_.carouselWidthTablet)
    writer.name("more")
    nullableMoreAdapter.toJson(writer, value_.more)
    writer.name("carousel_item_list")
    // The list is written through the element adapter, and an empty list becomes [].
    listOfCarouselItemAdapter.toJson(writer, value_.carouselItemList)
    writer.endObject()
  }

  public override
      fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel)"
}
