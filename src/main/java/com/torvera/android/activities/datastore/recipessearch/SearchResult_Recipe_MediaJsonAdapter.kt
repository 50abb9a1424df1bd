/*
 * Converts a recipe's media object between JSON and SearchResult.Recipe.Media. Its only field,
 * custom, is required, and the Custom adapter obtained from Moshi reads and writes it.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_Recipe_MediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.Recipe.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  private val customAdapter: JsonAdapter<SearchResult.Recipe.Media.Custom> =
      moshi.adapter(SearchResult.Recipe.Media.Custom::class.java, emptySet(), "custom")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResult.Recipe.Media"})"

  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Media {
    var custom: SearchResult.Recipe.Media.Custom? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for custom throws at once, and a missing custom key is caught after
        // endObject by missingProperty, so {} fails instead of yielding an empty Media.
        0 -> custom = customAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
            "custom", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.Recipe.Media(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResult.Recipe.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    // custom is non-null by type, so the Custom adapter always gets an object to write here.
    customAdapter.toJson(writer, value.custom)
    writer.endObject()
  }
}
