/*
 * Converts between a JSON object with keys media, label, link and torvera_scheme_link and a
 * TextLink value. The nested media and link values go to adapters taken from the given Moshi at
 * construction. fromJson walks the object once, routes each known name by its index in the options
 * table, skips unknown names, and builds the TextLink after the object closes. Any key that is
 * absent stays null. toJson writes all four names in a fixed order whatever their values. The
 * adapter is typed as JsonAdapter<Any?>, so toJson casts its argument and rejects null itself.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Any?>() {
  /**
   * The order of these names fixes the indices 0 to 3 that fromJson branches on, so reordering
   * them without changing the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "label", "link",
      "torvera_scheme_link")

  private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media?> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media::class.java,
      emptySet(), "media")

  /**
   * This one adapter also reads and writes torvera_scheme_link, not only label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
      "link")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink {
    reader.beginObject()
    var media:
        SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media? = null
    var label: String? = null
    var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
    var torveraSchemeLink: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, which falls to the skipping branch so
      // extra fields are ignored rather than failing the read.
      when (reader.selectName(options)) {
        0 -> media = nullableMediaAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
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
    return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink(
        media = media,
        label = label,
        link = link,
        torveraSchemeLink = torveraSchemeLink
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: Any?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A value that is not a TextLink fails here with a ClassCastException before anything is
    // written.
    value as SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink
    writer.beginObject()
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value.media)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.name("torvera_scheme_link")
    nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(94) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink")
      append(')')
    }
}
