/*
 * Converts a CarouselItem to and from JSON with seven keys, none of them required. fromJson reads
 * keys in any order and dispatches on the index from options. It hands the badge, media and link
 * objects to their own adapters and the three string keys to one shared String adapter. It then
 * builds CarouselItem from whatever was found, and absent or null keys simply stay null. toJson
 * writes every key in options order and emits null for unset properties, so its output always
 * carries all seven names.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItemJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem>() {
  /**
   * Seven names map to indices 0 to 6. label, caption and torvera_scheme_link all share one
   * nullable String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "caption", "badge",
      "ranking", "media", "link", "torvera_scheme_link")

  /**
   * This one instance is read by three branches in fromJson and used by three writes in toJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableBadgeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge::class.java,
      emptySet(), "badge")

  /**
   * ranking is the only numeric key and accepts null, unlike the required Int fields in UrlInfo
   * and Badge.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ranking")

  private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media::class.java,
      emptySet(), "media")

  /**
   * Link is nested in RelatedCard, not in CarouselItem, so its adapter is requested for that outer
   * type.
   */
  private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
      emptySet(), "link")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem {
    var label: String? = null
    var caption: String? = null
    var badge: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge? = null
    var ranking: Int? = null
    var media: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media? = null
    var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
    var torveraSchemeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"ranking":3,"label":"Soup"}, index 3 and then index 0 match, giving ranking 3 and
      // label "Soup" with the other five fields null.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> caption = nullableStringAdapter.fromJson(reader)
        2 -> badge = nullableBadgeAdapter.fromJson(reader)
        3 -> ranking = nullableIntAdapter.fromJson(reader)
        4 -> media = nullableMediaAdapter.fromJson(reader)
        5 -> link = nullableLinkAdapter.fromJson(reader)
        // torvera_scheme_link is index 6, yet it reuses the String adapter declared for label.
        6 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem(
        label,
        caption,
        badge,
        ranking,
        media,
        link,
        torveraSchemeLink
        )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("badge")
    nullableBadgeAdapter.toJson(writer, value_.badge)
    writer.name("ranking")
    nullableIntAdapter.toJson(writer, value_.ranking)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    // The JSON key torvera_scheme_link maps to the property torveraSchemeLink, so renaming either
    // side must be mirrored in options and in fromJson.
    writer.name("torvera_scheme_link")
    nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
    writer.endObject()
  }

  public override
      fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem)"
}
