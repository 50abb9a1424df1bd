/*
 * Maps a hashtag object with required id and name keys to
 * SearchResultsRelatedCard.TsukurepoParty.Hashtag and back. The id goes through Moshi's Long
 * adapter and the name through its String adapter. Both keys must be present and non-null. Unknown
 * keys are skipped, and output always lists id before name.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoParty_HashtagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.Hashtag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Long rather than Int, so an id beyond Int range, such as 3000000000, is read without overflow.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty.Hashtag").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.TsukurepoParty.Hashtag {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for id or name throws here instead of being stored.
        0 -> id = longAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("name",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unmatched name and then its value keeps the reader positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked first, so if both keys are absent the error names id.
    return SearchResultsRelatedCard.TsukurepoParty.Hashtag(
        id = id ?: throw `JsonUtil`.missingProperty("id", "id", reader),
        name = name ?: throw `JsonUtil`.missingProperty("name", "name", reader)
    )
  }

  /**
   * Refuses null before beginObject, so no partial object is written.
   */
  override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.TsukurepoParty.Hashtag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
