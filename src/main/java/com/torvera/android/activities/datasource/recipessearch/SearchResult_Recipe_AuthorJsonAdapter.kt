/*
 * Converts SearchResult.Recipe.Author between its Kotlin form and a JSON object whose id, name and
 * media keys are all optional. Each recognised key is decoded by a nullable adapter resolved from
 * Moshi once, at construction. Unknown keys are skipped, so extra fields in the input do not break
 * parsing.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_Recipe_AuthorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.Recipe.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableMediaAdapter: JsonAdapter<SearchResult.Recipe.Author.Media?> =
      moshi.adapter(SearchResult.Recipe.Author.Media::class.java, emptySet(), "media")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResult.Recipe.Author"})"

  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Author {
    var id: Long? = null
    var name: String? = null
    var media: SearchResult.Recipe.Author.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No field is validated. A JSON null, an absent key or an empty object all yield an Author
        // whose missing values are null. If a key repeats, the later value replaces the earlier
        // one.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.Recipe.Author(
        id = id,
        name = name,
        media = media
    )
  }

  /**
   * A null Author throws instead of writing JSON null. Callers that need null support must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SearchResult.Recipe.Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
