/*
 * Converts a Badge, a text string plus an integer color, to and from a two-key JSON object. Both
 * keys are required. fromJson rejects an explicit null with unexpectedNull, and rejects a missing
 * key with missingProperty once the whole object has been read. toJson writes text first, then
 * color.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_BadgeJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * javaPrimitiveType requests the adapter for primitive int, which reads a JSON number into an
   * int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "color")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge? {
    var text: String? = null
    var color: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // color must fit in an Int, so {"text":"New","color":5} gives Badge("New", 5), while a
        // value such as 1.5 fails because nextInt does not accept fractional numbers.
        1 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so {"text":"New"} fails on color at this
    // point and not inside the loop.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge(text ?:
        throw Util.missingProperty("text", "text", reader), color ?: throw
        Util.missingProperty("color", "color", reader))
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("color")
    intAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  public override
      fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge)"
}
