/*
 * Converts the wrapper that holds a search result's related cards between JSON and
 * SearchResult.SearchResultsRelatedCards. The JSON key related_cards maps to the Kotlin property
 * relatedCards, and error messages give both names. Whatever adapter Moshi supplies for
 * FailableBox of SearchResultsRelatedCard reads and writes each list element. This adapter handles
 * only the surrounding object and the required list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.infra.FailableBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCardsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.SearchResultsRelatedCards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("related_cards")

  /**
   * Built from the full parameterized type List<FailableBox<SearchResultsRelatedCard>>, so Moshi
   * resolves the element adapter by its generic type and not by the raw List.
   */
  private val listOfFailableBoxOfSearchResultsRelatedCardAdapter:
      JsonAdapter<List<FailableBox<SearchResultsRelatedCard>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(FailableBox::class.java, SearchResultsRelatedCard::class.java)),
      emptySet(), "relatedCards")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"SearchResult.SearchResultsRelatedCards"})"

  override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards {
    var relatedCards: List<FailableBox<SearchResultsRelatedCard>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list. A JSON null throws unexpectedNull
        // here, and an absent key throws missingProperty after endObject.
        0 -> relatedCards = listOfFailableBoxOfSearchResultsRelatedCardAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("relatedCards", "related_cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards(
        relatedCards = relatedCards ?: throw Util.missingProperty("relatedCards", "related_cards",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("related_cards")
    listOfFailableBoxOfSearchResultsRelatedCardAdapter.toJson(writer, value.relatedCards)
    writer.endObject()
  }
}
