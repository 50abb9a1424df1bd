/*
 * Reads and writes SearchWord as a JSON object keyed by "value" and "delicious_way". fromJson
 * walks the names once into nullable locals, skipping unknown keys, and builds the SearchWord
 * after endObject; toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.searchwords

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class SearchWordJsonAdapter(moshi: Moshi) : JsonAdapter<SearchWord>() {
  /**
   * Each name's index is the branch number selectName returns, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "delicious_way")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val nullableDeliciousWayAdapter: JsonAdapter<SearchWord.DeliciousWay?> =
      moshi.adapter(SearchWord.DeliciousWay::class.java, emptySet(), "deliciousWay")

  public override fun fromJson(reader: JsonReader): SearchWord {
    var value: String? = null
    var deliciousWay: SearchWord.DeliciousWay? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for value throws at once; a repeated key keeps its last value.
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> deliciousWay = nullableDeliciousWayAdapter.fromJson(reader)
        -1 -> {
// Unknown name, skip it.
reader.skipName()
reader.skipValue()
}
      }
    }
    reader.endObject()
    // value is checked only after the object ends, so an input such as {} fails as a missing
    // property.
    return SearchWord(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        deliciousWay = deliciousWay
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchWord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("delicious_way")
    // The delicious_way key is written even when deliciousWay is null.
    nullableDeliciousWayAdapter.toJson(writer, value_.deliciousWay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchWord").append(')') }
}
