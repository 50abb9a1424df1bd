/*
 * Reads and writes SearchResult.SearchResultsRelatedCards as an object whose single required key
 * "related_cards" holds an array. Parsing hands that array to a list adapter that decodes each
 * element as a RelatedCard and skips unknown keys. It fails if the key is null or missing. Writing
 * emits the one key with the list.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCardsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("related_cards")

  /**
   * Types.newParameterizedType lets Moshi resolve List<RelatedCard> and pass each element to the
   * RelatedCard adapter. An empty JSON array yields an empty list, which passes the null check.
   */
  private val listOfRelatedCardAdapter:
      JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResult.SearchResultsRelatedCards.RelatedCard::class.java), emptySet(), "relatedCards")

  override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards {
    var relatedCards: List<SearchResult.SearchResultsRelatedCards.RelatedCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but null fails here with unexpectedNull. An absent key is caught
          // only after endObject, by missingProperty.
          relatedCards = listOfRelatedCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "relatedCards", "related_cards", reader)
        }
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
    listOfRelatedCardAdapter.toJson(writer, value.relatedCards)
    writer.endObject()
  }

  /**
   * The capacity 60 equals 21 prefix characters, 38 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards").append(')') }
}
