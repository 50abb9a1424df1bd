/*
 * Reads and writes a Recipe.Video.Tonyu.RemodeledUrls as a JSON object with two required string
 * keys, url_for_mp4 and url_for_hls_low, both handled by one String adapter from Moshi. Unknown
 * keys are skipped. Unlike the fields of the same name on Tonyu, neither value may be null or
 * missing here.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Video_Tonyu_RemodeledUrlsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.Video.Tonyu.RemodeledUrls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url_for_mp4", "url_for_hls_low")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlForMp4")

  override fun fromJson(reader: JsonReader): Recipe.Video.Tonyu.RemodeledUrls {
    reader.beginObject()

    var urlForMp4: String? = null
    var urlForHlsLow: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for either key throws unexpectedNull as soon as it is read, naming both the
        // property and the JSON key.
        0 -> urlForMp4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlForMp4",
            "url_for_mp4", reader)
        1 -> urlForHlsLow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "urlForHlsLow", "url_for_hls_low", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that was never seen leaves its local null, so building the object throws
    // missingProperty; for example, {"url_for_mp4":"a"} fails on url_for_hls_low.
    return Recipe.Video.Tonyu.RemodeledUrls(
        urlForMp4 = urlForMp4 ?: throw Util.missingProperty("urlForMp4", "url_for_mp4", reader),
        urlForHlsLow = urlForHlsLow ?: throw Util.missingProperty("urlForHlsLow", "url_for_hls_low",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recipe.Video.Tonyu.RemodeledUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_for_mp4")
    stringAdapter.toJson(writer, value_.urlForMp4)
    writer.name("url_for_hls_low")
    stringAdapter.toJson(writer, value_.urlForHlsLow)
    writer.endObject()
  }

  /**
   * The 54 passed to buildString is only the builder's starting capacity and does not change the
   * returned text.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("Recipe.Video.Tonyu.RemodeledUrls")
      append(')')
    }

}
