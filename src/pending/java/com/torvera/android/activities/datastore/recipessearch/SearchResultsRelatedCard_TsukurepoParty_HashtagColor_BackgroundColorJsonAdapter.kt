/*
 * Reads and writes SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor as an
 * object wrapping a single required rgba key. The value of rgba is parsed by the Rgba adapter that
 * Moshi supplies in the constructor. The object holds nothing but that nested Rgba. Other keys are
 * skipped, and a null or absent rgba throws.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoParty_HashtagColor_BackgroundColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rgba")

  private val rgbaAdapter: JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba>(SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba::class.java,
      emptySet(), "rgba")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor").append(')')
  }

  override fun fromJson(reader: JsonReader):
      SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor {
    var rgba: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba? = null
    // Example: {"rgba":{...},"x":1} takes branch 0 for rgba, then -1 for x, which skips both the
    // name x and its value 1.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("rgba", "rgba",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves rgba null, so the throw comes from missingProperty here rather
    // than from inside the loop.
    return SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor(
        rgba = rgba ?: throw `JsonUtil`.missingProperty("rgba", "rgba", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor?) {
    // Null input is refused before beginObject, so no partial object is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rgba")
    rgbaAdapter.toJson(writer, value.rgba)
    writer.endObject()
  }
}
