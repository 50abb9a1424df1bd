/*
 * Reads and writes an image Size as a JSON object whose width and height must both be present as
 * integers. Unknown keys are skipped, and a later duplicate key overwrites the earlier one.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Image.Size
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Image_SizeJsonAdapter(moshi: Moshi): JsonAdapter<Size>() {
  private val options = JsonReader.Options.of(
      "width",
      "height")


  /**
   * One Int adapter serves both width and height, because Moshi keys adapters by type and
   * annotations rather than by field.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "width")

  override fun toString(): String {
    return "GeneratedJsonAdapter(DeauArticleContent.Image.Size)"
  }

  override fun fromJson(reader: JsonReader): Size {
    reader.beginObject()
    var width: Int? = null
    var height: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> width = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("height", "height", reader)
      }
    }
    reader.endObject()
    // For {"width":300} the loop ends with height still null, so missingProperty throws for height
    // instead of defaulting it to 0.
    return Size(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Size?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time, width first.
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
