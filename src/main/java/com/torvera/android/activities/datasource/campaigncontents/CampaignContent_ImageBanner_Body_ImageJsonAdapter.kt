/*
 * Converts a banner image, made of a url string and raw_width and raw_height numbers, between JSON
 * and Body.Image. One Float adapter serves both dimensions and one String adapter serves the url.
 * Reading accepts keys in any order, skips unrecognised ones, and throws a Moshi data error when
 * any of the three values is null or absent. Writing emits url, raw_width and raw_height in that
 * order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_ImageBanner_Body_ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.ImageBanner.Body.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "rawWidth")

  override fun fromJson(reader: JsonReader): CampaignContent.ImageBanner.Body.Image {
    reader.beginObject()
    var url: String? = null
    // The dimensions are boxed Float? so that null can mean "not yet seen"; a JSON 0 is a present
    // value and passes the missing-key check at the end.
    var rawWidth: Float? = null
    var rawHeight: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> rawWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawWidth",
            "raw_width", reader)
        2 -> rawHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawHeight",
            "raw_height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the input {"url":"u","raw_width":640}, the loop ends with rawHeight still null, so
    // construction throws an error naming rawHeight and raw_height.
    return CampaignContent.ImageBanner.Body.Image(
        url ?: throw Util.missingProperty("url", "url", reader),
        rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
        rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, image: CampaignContent.ImageBanner.Body.Image?) {
    if (image == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, image.url)
    writer.name("raw_width")
    floatAdapter.toJson(writer, image.rawWidth)
    writer.name("raw_height")
    floatAdapter.toJson(writer, image.rawHeight)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.ImageBanner.Body.Image)"
}
