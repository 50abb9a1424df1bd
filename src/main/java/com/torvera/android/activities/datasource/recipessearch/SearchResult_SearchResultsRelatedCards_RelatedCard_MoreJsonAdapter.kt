/*
 * Converts between a JSON object and a More value with three optional fields: label, link and
 * torvera_scheme_link. fromJson collects each value into a local as its key arrives, so key order
 * in the input doesn't matter. It builds More only once the object closes. toJson writes the same
 * three names back in a fixed order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResult_SearchResultsRelatedCards_RelatedCard_MoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, so the when branches in fromJson
   * must stay in step if a name is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "torvera_scheme_link")

  /**
   * Shared by label and torvera_scheme_link; a JSON null comes back as null and nothing here
   * rejects it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
      "link")

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.More").append(')') }

  public override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.More {
    var label: String? = null
    var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
    var torveraSchemeLink: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so {"label":"a","label":"b"} yields label b.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableLinkAdapter.fromJson(reader)
        2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown keys with structured
          // values are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is optional, so an empty object {} gives a More with label, link and
    // torveraSchemeLink all null.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.More(
        label = label,
        link = link,
        torveraSchemeLink = torveraSchemeLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.More?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether a null shows up as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("torvera_scheme_link")
    nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
    writer.endObject()
  }
}
