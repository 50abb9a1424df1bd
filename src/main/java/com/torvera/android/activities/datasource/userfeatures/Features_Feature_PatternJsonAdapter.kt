/*
 * Converts Features.Feature.Pattern to and from a JSON object with a single required name string.
 * fromJson skips any other key and throws when name is null or absent, and toJson writes only
 * name.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Features_Feature_PatternJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.Feature.Pattern>() {
  /**
   * selectName returns 0 for name and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Features.Feature.Pattern {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If name appears twice, the last value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or {"label":"a"} reaches here with name still null, so this throws.
    return Features.Feature.Pattern(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.Feature.Pattern?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Features.Feature.Pattern")
      .append(')') }
}
