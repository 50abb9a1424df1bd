/*
 * Maps AppHomeContents.ImageBanner.Body.Image to and from a JSON object with a url string and two
 * numbers, raw_width and raw_height. Strings and floats go through separate adapters obtained from
 * Moshi. The two dimensions share the adapter for the primitive float type.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBanner_Body_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.ImageBanner.Body.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * javaPrimitiveType requests the adapter for primitive float, and this one instance parses and
   * writes both raw_width and raw_height.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
      emptySet(), "rawWidth")

  override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner.Body.Image {
    var url: String? = null
    // These locals are boxed Float? so that null can mark a dimension not yet seen, which a plain
    // Float could not do.
    var rawWidth: Float? = null
    var rawHeight: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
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
    // For {"url":"u","raw_width":640}, the loop ends with rawHeight still null, and construction
    // fails here with missingProperty for raw_height.
    return AppHomeContents.ImageBanner.Body.Image(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        rawWidth = rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
        rawHeight = rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppHomeContents.ImageBanner.Body.Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("raw_width")
    floatAdapter.toJson(writer, value.rawWidth)
    writer.name("raw_height")
    floatAdapter.toJson(writer, value.rawHeight)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.ImageBanner.Body.Image")
      .append(')') }
}
