/*
 * Converts the "alternates" JSON object, which holds the "medium" and "medium-square" entries, to
 * Alternates values and back. Both keys hold UrlInfo values, read and written through two adapters
 * from the same Moshi lookup. The reader requires medium to be present and non-null and allows
 * mediumSquare to be missing or null. The hyphenated JSON key "medium-square" maps to the
 * mediumSquare property in both directions.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_Media_AlternatesJsonAdapter(moshi: Moshi)
    : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")
  /**
   * Serves the required medium entry; fromJson null-checks its result both per key and after the
   * loop.
   */
  private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo::class.java,
      emptySet(), "medium")
  /**
   * Same UrlInfo type as urlInfoAdapter, kept as a separate field for the optional mediumSquare
   * entry.
   */
  private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo::class.java,
      emptySet(), "mediumSquare")

  override fun fromJson(reader: JsonReader):
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates {
    var medium: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo?
        = null
    var mediumSquare: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo?
        = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"medium": null} throws unexpectedNull here, {"medium-square": {}} alone throws
        // missingProperty for medium after the loop, and {"medium": {}} alone gives a null
        // mediumSquare.
        0 -> medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
            "medium", reader)
        1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates(
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
        mediumSquare = mediumSquare)
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medium")
    urlInfoAdapter.toJson(writer, value_.medium)
    // Must match the second option name so that fromJson reads this entry back into mediumSquare.
    writer.name("medium-square")
    nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates)"
}
