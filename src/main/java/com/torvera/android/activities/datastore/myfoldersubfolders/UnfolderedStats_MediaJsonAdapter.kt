/*
 * Converts UnfolderedStats.Media to and from a JSON object with one optional thumbnail key, using
 * a nullable String adapter from Moshi. Unknown keys are skipped, and a missing or null thumbnail
 * yields Media(null).
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UnfolderedStats_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnfolderedStats.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "thumbnail")

  /**
   * The capacity 43 equals the length of "GeneratedJsonAdapter(UnfolderedStats.Media)": 20 + 2 +
   * 21.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("UnfolderedStats.Media").append(')') }

  /**
   * For {"thumbnail":"a.jpg","width":1}, index 0 stores "a.jpg" and width goes through the -1
   * branch, giving Media("a.jpg").
   */
  public override fun fromJson(reader: JsonReader): UnfolderedStats.Media {
    var thumbnail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnfolderedStats.Media(
        thumbnail = thumbnail
    )
  }

  /**
   * The thumbnail key is written even when its value is null.
   */
  public override fun toJson(writer: JsonWriter, value_: UnfolderedStats.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
