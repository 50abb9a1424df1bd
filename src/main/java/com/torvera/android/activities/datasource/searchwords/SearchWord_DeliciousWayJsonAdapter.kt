/*
 * Converts SearchWord.DeliciousWay to and from a one-field JSON object whose integer "count" is
 * read through Moshi's Int adapter. Unrecognised keys are skipped together with their values, so
 * extra fields in the input do not break parsing.
 */
package com.torvera.android.activities.datasource.searchwords

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class SearchWord_DeliciousWayJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchWord.DeliciousWay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun fromJson(reader: JsonReader): SearchWord.DeliciousWay {
    var count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 matches "count"; a JSON null there throws instead of defaulting to zero.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
// Unknown name, skip it.
reader.skipName()
reader.skipValue()
}
      }
    }
    reader.endObject()
    // A missing count key throws here, so no DeliciousWay is ever built with a default count.
    return SearchWord.DeliciousWay(
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  /**
   * Writing null needs this adapter wrapped in nullSafe(); on its own it accepts only non-null
   * values.
   */
  public override fun toJson(writer: JsonWriter, value_: SearchWord.DeliciousWay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SearchWord.DeliciousWay").append(')') }
}
