/*
 * Converts an author's media object, which holds only an optional thumbnail string, between JSON
 * and SearchResult.Recipe.Author.Media. fromJson accepts the key in any position, keeps the last
 * "thumbnail" it sees and skips every other key. toJson writes exactly one "thumbnail" key.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_Recipe_Author_MediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.Recipe.Author.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbnail")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"SearchResult.Recipe.Author.Media"})"

  /**
   * An absent "thumbnail" and an explicit null both leave thumbnail null, and the two cases cannot
   * be told apart afterwards.
   */
  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Author.Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so {"thumbnail":"a","thumbnail":"b"} yields
        // "b".
        0 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.Recipe.Author.Media(
        thumbnail = thumbnail
    )
  }

  /**
   * A null Media throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SearchResult.Recipe.Author.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }
}
