/*
 * Converts a colour object with keys a, b, g and r into
 * SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba and back. The key a is read with
 * Moshi's Double adapter, while b, g and r share one Int adapter, so a fractional number is
 * accepted only for a. All four keys are required. They may be read in any order, but are always
 * written as a, b, g, r.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoParty_HashtagColor_RgbaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba>() {
  /**
   * Keys are listed alphabetically, giving a=0, b=1, g=2 and r=3. This order, not r-g-b-a, drives
   * the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "g", "r")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "a")

  /**
   * Shared by b, g and r; the "b" argument is only its label.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "b")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba").append(')')
  }

  /**
   * Example: {"r":10,"g":20,"b":30,"a":0.5} yields indices 3, 2, 1 and 0 in turn and produces
   * Rgba(a=0.5, b=30, g=20, r=10).
   */
  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba {
    var a: Double? = null
    var b: Int? = null
    var g: Int? = null
    var r: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> a = doubleAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("a", "a", reader)
        1 -> b = intAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("b", "b", reader)
        2 -> g = intAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("g", "g", reader)
        3 -> r = intAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("r", "r", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing channel throws, checked in the order a, b, g, r, so the first absent one in that
    // order is reported.
    return SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba(
        a = a ?: throw `JsonUtil`.missingProperty("a", "a", reader),
        b = b ?: throw `JsonUtil`.missingProperty("b", "b", reader),
        g = g ?: throw `JsonUtil`.missingProperty("g", "g", reader),
        r = r ?: throw `JsonUtil`.missingProperty("r", "r", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.Rgba?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Written as a, b, g, r, so the example above comes back as {"a":0.5,"b":30,"g":20,"r":10}.
    writer.beginObject()
    writer.name("a")
    doubleAdapter.toJson(writer, value.a)
    writer.name("b")
    intAdapter.toJson(writer, value.b)
    writer.name("g")
    intAdapter.toJson(writer, value.g)
    writer.name("r")
    intAdapter.toJson(writer, value.r)
    writer.endObject()
  }
}
