/*
 * Converts a UrlInfo value to and from a JSON object with the keys url, width and height, using
 * Moshi. fromJson walks the object once and routes each key, by its index in options, to the
 * matching child adapter. It builds UrlInfo only after endObject, so url and width must both have
 * appeared with non-null values by then. toJson writes all three keys in a fixed order, and writes
 * height as null when it has no value.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo>() {
  /**
   * The index order here (0 url, 1 width, 2 height) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "width")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo? {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url or width fails at once with unexpectedNull, while a key that never
        // appears is caught later by missingProperty.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        // Only height accepts null, so {"url":"a","width":5,"height":null} yields UrlInfo("a", 5,
        // null).
        2 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo(
        url ?: throw Util.missingProperty("url", "url", reader),
        width ?: throw Util.missingProperty("width", "width", reader),
        height
        )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  public override
      fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo)"
}
