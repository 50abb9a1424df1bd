/*
 * Reads and writes an Author JSON object whose only known key is "name"; for any other key, the
 * reader skips both the name and its value. An object with no keys yields an Author whose name is
 * null, since no field is required.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_AuthorJsonAdapter(moshi: Moshi) :
  JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader):
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave name null, so this adapter never throws for
        // absent data.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author(
        name = name)
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author?) {
    // Null Author values must be handled by a nullSafe wrapper before they reach this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author)"
}
