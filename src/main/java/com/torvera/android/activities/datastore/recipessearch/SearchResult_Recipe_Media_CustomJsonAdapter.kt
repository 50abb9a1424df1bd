/*
 * Converts a recipe's custom media, an optional primary string and an optional thumbnail string,
 * between JSON and SearchResult.Recipe.Media.Custom using Moshi.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_Recipe_Media_CustomJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.Recipe.Media.Custom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "thumbnail")

  /**
   * One nullable string adapter serves both primary and thumbnail, for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primary")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"SearchResult.Recipe.Media.Custom"})"

  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Media.Custom {
    var primary: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Neither key is required, so {} decodes with both fields null, and an explicit null is kept
      // as null instead of failing.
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
    // Both keys are written in options order, primary then thumbnail, so fromJson reads the output
    // back into the same fields.
    writer.beginObject()
    writer.name("primary")
    nullableStringAdapter.toJson(writer, value.primary)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }
}
