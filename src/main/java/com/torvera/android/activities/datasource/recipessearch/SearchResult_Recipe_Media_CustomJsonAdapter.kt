/*
 * Converts a JSON object with optional "primary" and "thumbnail" string keys to and from
 * SearchResult.Recipe.Media.Custom. Reading matches each key against the options table and decodes
 * it with one shared nullable String adapter, skipping any other key. Writing names both keys in
 * that order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_Recipe_Media_CustomJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.Recipe.Media.Custom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "thumbnail")

  /**
   * Both fields share this adapter, and it is nullable, so a JSON null or an absent key leaves the
   * field null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primary")

  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Media.Custom {
    var primary: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> primary = nullableStringAdapter.fromJson(reader)
        1 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.Recipe.Media.Custom(
        primary = primary,
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResult.Recipe.Media.Custom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    nullableStringAdapter.toJson(writer, value.primary)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }

  /**
   * The capacity 54 is exactly the result length: 21 characters for the prefix, 32 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SearchResult.Recipe.Media.Custom").append(')') }
}
