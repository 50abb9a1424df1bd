/*
 * Maps Banner.Media to and from a JSON object with a required string, original, and required
 * integers width and height. fromJson rejects an explicit null as soon as it is read and rejects a
 * missing key once the object closes. toJson always writes the three keys in that order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Banner.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_Banner_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "original")

  /**
   * A single int adapter reads and writes both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "width")

  override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(Recipe.Banner.Media)")
      }

  override fun fromJson(reader: JsonReader): Media {
    var original: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
              "original", reader)
        }
        1 -> {
          // A null width is rejected here instead of defaulting to zero.
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        2 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"original":"a","width":640} gets through the loop but throws missingProperty
    // for height here.
    return Media(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  /**
   * The keys are written as original, width, height, whatever order they had in the JSON that was
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
