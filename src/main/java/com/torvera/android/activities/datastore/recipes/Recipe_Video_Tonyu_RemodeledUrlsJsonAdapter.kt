/*
 * Converts the remodeled_urls object to and from Recipe.Video.Tonyu.RemodeledUrls. The object has
 * two required string keys, url_for_mp4 and url_for_hls_low, which are read and written through
 * one shared String adapter. Other keys are skipped. A null or missing value for either key throws
 * a JsonDataException that names the property, the JSON key and the reader path.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Video_Tonyu_RemodeledUrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Video.Tonyu.RemodeledUrls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url_for_mp4", "url_for_hls_low")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlForMp4")

  /**
   * The capacity 54 equals 21 for "GeneratedJsonAdapter(", 32 for
   * "Recipe.Video.Tonyu.RemodeledUrls" and 1 for ")".
   */
  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("Recipe.Video.Tonyu.RemodeledUrls").append(')') }

  public override fun fromJson(reader: JsonReader): Recipe.Video.Tonyu.RemodeledUrls {
    var urlForMp4: String? = null
    var urlForHlsLow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null is caught here as soon as the value is read; an absent key is caught only after
        // the loop.
        0 -> urlForMp4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlForMp4",
            "url_for_mp4", reader)
        1 -> urlForHlsLow = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("urlForHlsLow", "url_for_hls_low", reader)
      }
    }
    reader.endObject()
    // Example: {"url_for_mp4": "a.mp4"} reads without error but fails here, because
    // url_for_hls_low never appeared.
    return Recipe.Video.Tonyu.RemodeledUrls(
        urlForMp4 = urlForMp4 ?: throw Util.missingProperty("urlForMp4", "url_for_mp4", reader),
        urlForHlsLow = urlForHlsLow ?: throw Util.missingProperty("urlForHlsLow", "url_for_hls_low",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Recipe.Video.Tonyu.RemodeledUrls?) {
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
}
