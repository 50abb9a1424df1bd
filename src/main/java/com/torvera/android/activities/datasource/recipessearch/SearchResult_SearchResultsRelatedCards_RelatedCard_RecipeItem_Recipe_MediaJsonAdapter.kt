/*
 * Maps Media JSON objects to Media values and back, covering the keys "original", "custom",
 * "alternates", "thumbnail" and "mime_type". No field is required: any key may be missing or null,
 * so this reader never throws for absent data, and an empty object yields a Media with all five
 * properties null. The four string keys share one nullable String adapter. The nested "alternates"
 * object goes to the Alternates adapter, which applies its own required-key check. The snake-case
 * key "mime_type" becomes the mimeType property.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_MediaJsonAdapter(moshi: Moshi) :
  JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
      "alternates", "thumbnail", "mime_type")
  /**
   * Shared by original, custom, thumbnail and mimeType; it is requested under the name "original"
   * but serves all four.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "original")
  private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates::class.java,
      emptySet(), "alternates")

  override fun fromJson(reader: JsonReader):
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media {
    var original: String? = null
    var custom: String? = null
    var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates? = null
    var thumbnail: String? = null
    var mimeType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = nullableStringAdapter.fromJson(reader)
        1 -> custom = nullableStringAdapter.fromJson(reader)
        // An error from the nested adapter, such as a missing "medium" key, propagates out of this
        // call and aborts the whole Media read.
        2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
        3 -> thumbnail = nullableStringAdapter.fromJson(reader)
        4 -> mimeType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media(
        original = original, 
        custom = custom, 
        alternates = alternates, 
        thumbnail = thumbnail, 
        mimeType = mimeType)
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.name("custom")
    nullableStringAdapter.toJson(writer, value_.custom)
    writer.name("alternates")
    nullableAlternatesAdapter.toJson(writer, value_.alternates)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    // Must match the fifth option name so that a written Media reads back with mimeType set.
    writer.name("mime_type")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media)"
}
