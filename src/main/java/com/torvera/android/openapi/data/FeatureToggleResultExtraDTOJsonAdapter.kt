/*
 * Converts the extra block holding total_count to and from JSON, mapping it to the totalCount
 * property.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureToggleResultExtraDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureToggleResultExtraDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count")

  /**
   * Moshi's Int adapter only accepts numbers that fit an Int; a fractional value, or one outside
   * the Int range, makes reading fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "totalCount")

  override fun fromJson(reader: JsonReader): FeatureToggleResultExtraDTO {
    var totalCount: Int? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCount", "total_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only one known key, an object without total_count, such as {} or {"count": 3}, throws
    // missingProperty here.
    return FeatureToggleResultExtraDTO(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount",
            "total_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureToggleResultExtraDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }

  /**
   * The capacity of 49 matches the built string's length: 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FeatureToggleResultExtraDTO").append(')')
  }
}
