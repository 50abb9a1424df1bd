/*
 * Converts SeasonCategory.Media to and from a JSON object holding one string, "thumbnail", read
 * through Moshi's String adapter. Other keys are skipped together with their values, so extra
 * fields in the input do not break parsing.
 */
package com.torvera.android.activities.datasource.seasoncategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class SeasonCategory_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonCategory.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnail")

  public override fun fromJson(reader: JsonReader): SeasonCategory.Media {
    var thumbnail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null thumbnail throws immediately; a duplicate key keeps the last value read.
        0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        -1 -> {
// Unknown name, skip it.
reader.skipName()
reader.skipValue()
}
      }
    }
    reader.endObject()
    // An object without thumbnail, such as {}, throws a missing-property error here instead of
    // producing a Media.
    return SeasonCategory.Media(
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
    )
  }

  /**
   * Only non-null Media can be written; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SeasonCategory.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SeasonCategory.Media").append(')') }
}
