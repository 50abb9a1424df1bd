/*
 * Reads and writes the one-key JSON object {"url": ...} for
 * KitchenReportTopic.Recipe.Media.Alternates.MediumSquare. fromJson walks the object once, matches
 * each key against options and decodes the value through the String adapter, then builds the
 * instance only after endObject. toJson writes the same single key back. A JSON null and a missing
 * url both end in an exception, so a returned instance always carries a url.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenReportTopic_Recipe_Media_Alternates_MediumSquareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KitchenReportTopic.Recipe.Media.Alternates.MediumSquare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Capacity 77 is the exact length: 21 for the prefix, 55 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("KitchenReportTopic.Recipe.Media.Alternates.MediumSquare").append(')') }

  override fun fromJson(reader: JsonReader): KitchenReportTopic.Recipe.Media.Alternates.MediumSquare {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated url key overwrites the earlier value, because this branch just reassigns
          // the local.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KitchenReportTopic.Recipe.Media.Alternates.MediumSquare(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KitchenReportTopic.Recipe.Media.Alternates.MediumSquare?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
