/*
 * Reads and writes LocalSearchHistoryItemDto as a JSON object with the keys keyword and
 * occurred_at. Each value goes through one nullable String adapter obtained from Moshi.
 */
package com.torvera.android.network.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalSearchHistoryItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalSearchHistoryItemDto>() {
  /**
   * The order of names here sets the indices that selectName returns: 0 for keyword and 1 for
   * occurred_at.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "occurred_at")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "keyword")

  override fun fromJson(reader: JsonReader): LocalSearchHistoryItemDto {
    var keyword: String? = null
    var occurredAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears more than once, the later value overwrites the earlier one, so the last
        // occurrence wins.
        0 -> keyword = nullableStringAdapter.fromJson(reader)
        1 -> occurredAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null instead of failing.
    return LocalSearchHistoryItemDto(
        keyword = keyword,
        occurredAt = occurredAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalSearchHistoryItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written unconditionally, and a null field becomes a JSON null, so the output
    // never leaves out a key.
    writer.beginObject()
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value_.keyword)
    writer.name("occurred_at")
    nullableStringAdapter.toJson(writer, value_.occurredAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocalSearchHistoryItemDto").append(')')
  }
}
