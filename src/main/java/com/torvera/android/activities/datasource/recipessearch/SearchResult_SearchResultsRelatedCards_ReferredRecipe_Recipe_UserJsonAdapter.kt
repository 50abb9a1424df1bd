/*
 * Reads and writes the User nested in a referred recipe, as an object whose only required key is
 * "name". Unknown keys are skipped. A JSON null name throws unexpectedNull, and an object without
 * the key, such as {}, throws missingProperty after endObject.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_ReferredRecipe_Recipe_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User?) {
    // A null User cannot be written directly. Callers that may pass null need the nullSafe()
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 87 is the exact result length: 21 prefix characters, 65 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User").append(')') }
}
