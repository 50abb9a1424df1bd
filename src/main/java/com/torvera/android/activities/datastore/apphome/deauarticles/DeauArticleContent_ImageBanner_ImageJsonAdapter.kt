/*
 * Reads and writes the image of an image banner as a JSON object with url, raw_width and
 * raw_height. The url may be missing or null and is passed through as null. Both dimensions are
 * required integers that throw when null or absent. fromJson accepts keys in any order and ignores
 * unknown ones, and toJson always writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauArticleContent_ImageBanner_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.ImageBanner.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")

  /**
   * Nullable string adapter, so a JSON null url is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * One Int adapter serves both raw_width and raw_height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rawWidth")

  /**
   * 58 is 21 prefix characters, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.ImageBanner.Image").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.ImageBanner.Image {
    var url: String? = null
    var rawWidth: Int? = null
    var rawHeight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> {
          rawWidth = intAdapter.fromJson(reader)
          if (rawWidth == null) {
            throw Util.unexpectedNull("rawWidth", "raw_width", reader)
          }
        }
        2 -> {
          rawHeight = intAdapter.fromJson(reader)
          if (rawHeight == null) {
            throw Util.unexpectedNull("rawHeight", "raw_height", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The dimensions are passed on unchecked, so a width of 0 or a negative width read from JSON
    // reaches the Image unchanged.
    return DeauArticleContent.ImageBanner.Image(
        url = url,
        rawWidth = rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
        rawHeight = rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.ImageBanner.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("raw_width")
    intAdapter.toJson(writer, value_.rawWidth)
    writer.name("raw_height")
    intAdapter.toJson(writer, value_.rawHeight)
    writer.endObject()
  }
}
