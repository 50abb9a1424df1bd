/*
 * Handles SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor the same way the
 * background colour adapter handles its type. The object holds one required rgba key, whose value
 * goes to the Rgba adapter Moshi resolves in the constructor. Anything else in the object is
 * skipped, and an absent or null rgba throws.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoParty_HashtagColor_TextColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rgba")

  /**
   * Resolved once per adapter instance and reused for every read and write.
   */
  private val rgbaAdapter: JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba>(SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba::class.java,
      emptySet(), "rgba")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor {
    var rgba: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only possible match; every other key returns -1 and is skipped along with
      // its value.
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
    // An object without rgba, such as {}, reaches this point with the slot still null and throws
    // missingProperty.
    return SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor(
        rgba = rgba ?: throw `JsonUtil`.missingProperty("rgba", "rgba", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor?) {
    // Refuses null before writing anything; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rgba")
    rgbaAdapter.toJson(writer, value.rgba)
    writer.endObject()
  }
}
